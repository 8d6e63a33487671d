/*
 * Asks one client to open a block's screen, named by a short id and a position. encode writes the
 * id and then the position, and the buffer constructor reads them in that order. The client
 * handler chooses the screen by id on the game thread: EEBSS opens the expressway bar editor, and
 * SSBAS opens the broadcaster's audio screen, which StationBroadcaster requests.
 */
package msnj.tcwm.network;

import java.util.function.Supplier;

import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.gui.screen.EditExpwyBarStateScreen;
import msnj.tcwm.gui.screen.SelectStationBroadcasterAudioScreen;
import msnj.tcwm.mappings.UtilitiesClient;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Server to client: open the screen named by the id for the block at the position. */
public class PacketScreen {
    private final String screenID;
    private final BlockPos pos;

    public PacketScreen(String screenID, BlockPos pos) {
        this.screenID = screenID;
        this.pos = pos;
    }

    public PacketScreen(FriendlyByteBuf buf) {
        this(buf.m_130277_(), buf.m_130135_());
    }

    public static void sendScreenBlockS2C(ServerPlayer player, String screenID, BlockPos pos) {
        RealityCityConstruction.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new PacketScreen(screenID, pos));
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(screenID).m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            if ("EEBSS".equals(screenID)) {
                // getInstanceAtSinglePos can return null, and then the current screen stays open;
                // an unknown id likewise does nothing.
                EditExpwyBarStateScreen screen = EditExpwyBarStateScreen.getInstanceAtSinglePos(pos);
                if (screen != null) UtilitiesClient.setScreen(Minecraft.m_91087_(), screen);
            } else if ("SSBAS".equals(screenID)) {
                UtilitiesClient.setScreen(Minecraft.m_91087_(), new SelectStationBroadcasterAudioScreen(pos));
            }
        });
    }
}
