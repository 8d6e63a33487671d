/*
 * Shows the mod's settings page. It has two checkboxes that save options to config/tcwm.json in
 * the game directory, a button that returns to the screen that opened it, and a button that asks
 * before opening a support link. Each checkbox writes the file as soon as it changes. Each then
 * either calls m_91391_ on the client or moves to a restart prompt.
 */
package msnj.tcwm.gui.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import msnj.tcwm.MString;
import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.data.settings.Afdian;
import msnj.tcwm.data.settings.JsonIO;

import mtr.client.IDrawing;
import mtr.mappings.ScreenMapper;
import mtr.mappings.UtilitiesClient;
import mtr.screen.WidgetBetterCheckbox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SettingsScreen extends ScreenMapper {
    private static RealityCityConstruction.ClientInit client;
    /**
     * Static, so assigning it through this.screen in the second constructor replaces the return
     * target for every instance.
     */
    private static Screen screen = null;
    private static WidgetBetterCheckbox properties1;
    private static WidgetBetterCheckbox properties2;
    private static Button closeButton;
    private static Button zanzhuButton;

    public SettingsScreen(Component title, RealityCityConstruction.ClientInit c) {
        super(title);
        client = c;
    }

    public SettingsScreen(Screen screen) {
        this(MString.translatable("gui.tcwm.Settings.title"), RealityCityConstruction.getClientInit());
        this.screen = screen;
    }

    protected void m_7856_() {
        // Read once per call; both checkbox handlers change and write this same object, so each
        // save also keeps the other option's current value.
        final JsonIO io = JsonIO.read(Minecraft.m_91087_().f_91069_.toPath().resolve("config").resolve("tcwm.json"));

        closeButton = m_142416_(UtilitiesClient.newButton(
                MString.translatable("gui.tcwm.Settings.button1_content"),
                button -> Minecraft.m_91087_()
                        .m_91152_(screen)
        ));
        IDrawing.setPositionAndWidth(closeButton, 10, this.f_96544_ - 50, 130);

        zanzhuButton  = m_142416_(UtilitiesClient.newButton(
                MString.translatable("gui.tcwm.Settings.button2_content"),
                button ->  f_96541_.m_91152_(new ConfirmLinkScreen((bs) -> {
                    if (bs) {
                        Afdian.open();
                    }
                    f_96541_.m_91152_(this);
                }, Afdian.getUrl(), true
        ))));
        IDrawing.setPositionAndWidth(zanzhuButton, 10, this.f_96544_ - 75, 130);

        properties1 = new WidgetBetterCheckbox(10,40,100,20, MString.translatable("gui.tcwm.Settings.properties1.content"), (checked) -> {
            io.customRailwaySignIsOpen = checked;
            JsonIO.write(io);
            assert f_96541_ != null;
            // Called after every toggle of the first option, once the file has been written.
            f_96541_.m_91391_();
        });
        properties1.setChecked(io.customRailwaySignIsOpen);
        this.m_142416_(properties1);
        properties2 = new WidgetBetterCheckbox(10,60,100,20, MString.translatable("gui.tcwm.Settings.properties2.content"), (checked) -> {
            io.disabledMixins = checked;
            JsonIO.write(io);
            assert f_96541_ != null;
            // Changing the mixin option moves straight to a restart prompt that is given this
            // screen.
            f_96541_.m_91152_(new RestartMinecraftGui(this));
        });
        properties2.setChecked(io.disabledMixins);
        this.m_142416_(properties2);
    }

    public void m_6305_(PoseStack matrices,int mouseX, int mouseY, float delta) {
        this.m_7333_(matrices);
        super.m_6305_(matrices, mouseX, mouseY, delta);
        // properties1 is drawn again after super, on top of the other widgets.
        this.properties1.m_6305_(matrices, mouseX, mouseY, delta);
        this.m_93215_(matrices, this.f_96547_, this.f_96539_, this.f_96543_ / 2, 5, 16777215);
    }

    /**
     * Goes straight back to the stored screen without calling super.
     */
    public void m_7379_() {
        Minecraft.m_91087_().m_91152_(this.screen);
    }
}
