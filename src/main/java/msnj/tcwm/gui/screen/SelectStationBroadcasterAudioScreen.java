/*
 * Lets the player edit a station broadcaster block from the client: its sound ID, its range and
 * its pitch. The constructor looks up the block entity at the given position and copies its values
 * into static fields. m_7856_ builds the two text fields and six buttons from those values. Pitch
 * buttons change the entity at once and send an update packet. Closing the screen writes the typed
 * sound ID and range back to the entity and sends a second packet.
 */
package msnj.tcwm.gui.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Optional;

import msnj.tcwm.MString;
import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.TRegistry;
import msnj.tcwm.block.Blocks;
import msnj.tcwm.block.StationBroadcaster.StationBroadcasterEntity;
import msnj.tcwm.block.StationBroadcaster.StationBroadcasterEntity.Pitch;
import msnj.tcwm.mappings.RegistryUtilities;
import msnj.tcwm.mappings.ScreenMapper;
import msnj.tcwm.mappings.UtilitiesClient;
import msnj.tcwm.network.PacketUpdateBlockEntity;

import mtr.client.IDrawing;
import mtr.data.IGui;
import mtr.screen.WidgetBetterTextField;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SelectStationBroadcasterAudioScreen extends ScreenMapper implements IGui {
    /**
     * Static fields are shared by every instance and by the static onPress, so the most recently
     * constructed screen decides which block all handlers act on.
     */
    private static BlockPos blockPos;
    private static StationBroadcasterEntity blockEntity;
    public String soundID;
    private static MultiLineLabel control1_title;
    private static MultiLineLabel control2_title;
    private static MultiLineLabel control3_title;
    private static WidgetBetterTextField control1;
    private static WidgetBetterTextField control2;
    private static Button pitch_very_slow,
            pitch_slow,
            pitch_default,
            pitch_fast,
            pitch_very_fast,
            preview_sound;
    /**
     * Starting values for the two text fields, copied from the entity in the constructor;
     * blockPitch is read there but not used on this screen.
     */
    private static String blockSoundID;
    private static float blockRange = 0f;
    private static float blockPitch = 0f;

    public SelectStationBroadcasterAudioScreen(BlockPos blockPos) {
        super(MString.translatable("gui.tcwm.SSBAS.title"));
        RealityCityConstruction.LOGGER.info("[DEBUG] " + blockPos.toString());
        Optional<StationBroadcasterEntity> entity = getBlockEntity(blockPos);
        // True only when no broadcaster block entity exists at the position. In that case no entity
        // is kept, and m_7856_ closes the screen as soon as it is shown.
        if (entity.equals(Optional.empty())) {
            blockEntity = null;
            return;
        }
        StationBroadcasterEntity LE = entity.get();
        blockSoundID = LE.getSoundID();
        blockPitch = LE.getPitch().getPitch();
        blockRange = LE.getRange();
        blockEntity = LE;
        SelectStationBroadcasterAudioScreen.blockPos = blockPos;
    }

    @Override
    protected void m_7856_() {
        if (blockEntity == null) {
            super.m_7379_();
            return;
        }
        // The labels, fields and buttons are rebuilt on each call, replacing the static widgets,
        // so the layout below follows the current width f_96543_.
        control1_title = MultiLineLabel.m_94350_(f_96547_, MString.translatable("gui.tcwm.SSBAS.control1title"));
        control2_title = MultiLineLabel.m_94350_(f_96547_, MString.translatable("gui.tcwm.SSBAS.control2title"));
        control3_title = MultiLineLabel.m_94350_(f_96547_, MString.translatable("gui.tcwm.SSBAS.control3title"));
        control1 = new WidgetBetterTextField(blockSoundID, 24);
        // The pattern matches any character that is not a digit or a dot.
        control2 = new WidgetBetterTextField("[^\\.\\d]", String.valueOf(blockRange), 5);
        // All five pitch buttons share onPress, which tells them apart by comparing the pressed
        // widget with the static fields.
        pitch_default = UtilitiesClient.newButton(MString.translatable("gui.tcwm.AABAS.pitch_default_button"), SelectStationBroadcasterAudioScreen::onPress);
        pitch_very_slow = UtilitiesClient.newButton(MString.translatable("gui.tcwm.AABAS.pitch_very_slow_button"), SelectStationBroadcasterAudioScreen::onPress);
        pitch_slow = UtilitiesClient.newButton(MString.translatable("gui.tcwm.AABAS.pitch_slow_button"), SelectStationBroadcasterAudioScreen::onPress);
        pitch_fast = UtilitiesClient.newButton(MString.translatable("gui.tcwm.AABAS.pitch_fast_button"), SelectStationBroadcasterAudioScreen::onPress);
        pitch_very_fast = UtilitiesClient.newButton(MString.translatable("gui.tcwm.AABAS.pitch_very_fast_button"), SelectStationBroadcasterAudioScreen::onPress);
        preview_sound = UtilitiesClient.newButton(MString.translatable("gui.tcwm.AABAS.preview_button"), cb -> {
            try {
                if (f_96541_ == null) {
                    RealityCityConstruction.LOGGER.warn("Non Player in Selector.");
                    return;
                }
                if (f_96541_.f_91073_ != null) {
                    // Plays the typed ID, not the stored one, at the block with pitch 1.0 whatever
                    // pitch is set; text that is not a valid resource location makes the
                    // ResourceLocation constructor throw.
                    f_96541_.f_91073_.m_104677_(blockPos,
                            RegistryUtilities.createSoundEvent(new ResourceLocation(control1.m_94155_())), SoundSource.BLOCKS,
                            1000000.0f, 1.0f,
                            false);
                }
            } catch (Exception exception) {
                // Closing here runs m_7379_, which tries to register and save the same text and
                // catches its own errors.
                exception.printStackTrace();
                m_7379_();
            }
        });
        m_142416_(control1);
        m_142416_(control2);
        m_142416_(pitch_default);
        m_142416_(pitch_very_fast);
        m_142416_(pitch_fast);
        m_142416_(pitch_slow);
        m_142416_(pitch_very_slow);
        m_142416_(preview_sound);
        // With an 18-pixel line height the sound field sits at y 67; at a width of 400 it starts
        // at x 24 and is 152 wide.
        IDrawing.setPositionAndWidth(control1, 2 * 12, 45 + getLineHeight() + 4, f_96543_ / 2 - 2 * 24);
        IDrawing.setPositionAndWidth(control2, 2 * 12, 94 + getLineHeight() + 4, f_96543_ / 2 + 2 * 6);
        IDrawing.setPositionAndWidth(pitch_default, 2 * 12, 143 + getLineHeight() + 4, 34);
        // Buttons are 34 wide on a 36-pixel step, leaving a 2-pixel gap: x 24, 60, 96, 132, 168.
        IDrawing.setPositionAndWidth(pitch_very_slow, 2 * 12 + 36, 143 + getLineHeight() + 4, 34);
        IDrawing.setPositionAndWidth(pitch_slow, 2 * 12 + 2 * 36, 143 + getLineHeight() + 4, 34);
        IDrawing.setPositionAndWidth(pitch_fast, 2 * 12 + 3 * 36, 143 + getLineHeight() + 4, 34);
        IDrawing.setPositionAndWidth(pitch_very_fast, 2 * 12 + 4 * 36, 143 + getLineHeight() + 4, 34);
        // The preview button starts 1 pixel past the sound field's right edge: at width 400 the
        // field ends at 176, so the button is at 177. With two 20-pixel-high widgets its y is 45 +
        // 0 + 20 = 65.
        IDrawing.setPositionAndWidth(preview_sound, 2 * 12 + f_96543_ / 2 - 2 * 24 + 1,
                45 + (control1.m_93694_() / 2 - preview_sound.m_93694_() / 2) + control1.m_93694_(), 59);
        // Init input values
        control1.m_94144_(blockSoundID);
        control2.m_94144_(String.valueOf(blockRange));
        super.m_7856_();
    }

    /**
     * Fetches the entity again rather than using the cached one, so nothing happens if the block
     * is gone.
     */
    public static void onPress(Button widget) {
        getBlockEntity(blockPos)
                .ifPresent(entity -> {
                    if (widget.equals(pitch_default)) {
                        entity.setPitch(Pitch.DEFAULT);
                    }
                    if (widget.equals(pitch_very_slow)) {
                        entity.setPitch(Pitch.VERY_SLOW);
                    }
                    if (widget.equals(pitch_very_fast)) {
                        entity.setPitch(Pitch.VERY_FAST);
                    }
                    if (widget.equals(pitch_slow)) {
                        entity.setPitch(Pitch.SLOW);
                    }
                    if (widget.equals(pitch_fast)) {
                        entity.setPitch(Pitch.FAST);
                    }
                    // The packet is sent even when the pressed button matched none of the five.
                    PacketUpdateBlockEntity.sendUpdateC2S(entity, blockPos);
                });
    }

    @Override
    public void m_7379_() {
        try {
            // RCC SoundEvent Register
            TRegistry.registerSoundEvent( control1.m_94155_() + "_event",
                    RegistryUtilities.createSoundEvent(new ResourceLocation(control1.m_94155_()))
            );
        } catch (Exception e) {
            System.out.println("RCC Close Register Error: ");
            e.printStackTrace();
        }
        getBlockEntity(blockPos).ifPresent(entity -> {
            if (control1.m_94155_() != null) {
                try {
                    entity.setSoundID(control1.m_94155_());
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            if (control2.m_94155_() != null) {
                try {
                    // Float.valueOf accepts a trailing f, so "16.0" becomes "16.0f" and parses to
                    // 16.0. An empty field gives just "f", which throws and is only logged,
                    // leaving the range unchanged.
                    entity.setRange(Float.valueOf(control2.m_94155_() + "f"));
                    RealityCityConstruction.LOGGER.info("Float Value: " + control2.m_94155_());
                } catch (Exception exception) {
                    RealityCityConstruction.LOGGER.error("Set Float Value Error!");
                    exception.printStackTrace();
                }
            }
            // Sent after both setters, so one packet carries the new sound ID and range.
            PacketUpdateBlockEntity.sendUpdateC2S(entity, blockPos);
        });
        super.m_7379_();
    }
    /**
     * Returns empty when the client has no level, when the position holds no block entity, or when
     * its type is not HOMO_STATION_BROADCASTER. The cast below is reached only after that type
     * check.
     */
    private static Optional<StationBroadcasterEntity> getBlockEntity(BlockPos pos) {
        Level world = Minecraft.m_91087_().f_91073_;
        if (world == null) {
            return Optional.empty();
        }
        BlockEntity entity = world.m_7702_(pos);
        if (entity == null || !entity.m_58903_().equals(Blocks.BlockEntityTypes.HOMO_STATION_BROADCASTER.get())) {
            return Optional.empty();
        }
        return Optional.of((StationBroadcasterEntity) entity);
    }

    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_6305_(PoseStack poseStack,int i, int j, float f) {
        m_7333_(poseStack);
        // Draw title
        renderTitle(poseStack);
        // The three titles sit 49 pixels apart at y 49, 98 and 147 in white (0xFFFFFF), 4 pixels
        // above the rows they label.
        control1_title.m_6516_(poseStack, 2 * 12, 49, getLineHeight(), 16777215);
        control2_title.m_6516_(poseStack, 2 * 12, 49 + 49, getLineHeight(), 16777215);
        control3_title.m_6516_(poseStack, 2 * 12, 49 + 49 + 49, getLineHeight(), 16777215);
        super.m_6305_(poseStack, i, j, f);
    }

    protected int getLineHeight() {
        // Two lines of the font, 18 pixels.
        return this.f_96547_.f_92710_ * 2;
    }

    protected void renderTitle(PoseStack matrices) {
        // Offsets the title by 4 pixels per character from the centre: a 20-character title on a
        // 400-wide screen starts at x 120.
        m_93243_(matrices, f_96547_, this.f_96539_, this.f_96543_ / 2 - this.f_96539_.getString().length() * 2 * 2, 15 * 2, 16777215);
    }
}
