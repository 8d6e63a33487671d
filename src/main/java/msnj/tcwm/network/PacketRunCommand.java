/*
 * Carries one command id from the server to a single player. The client handler runs on the game
 * thread and acts only on ids it knows. The buffer constructor reads the id back as the one string
 * that encode writes.
 */
package msnj.tcwm.network;

import java.util.function.Supplier;

import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.gui.screen.SettingsScreen;
import msnj.tcwm.mappings.UtilitiesClient;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Server to client: run the client's part of a command; "RCCMOD" opens the settings. */
public class PacketRunCommand {
    private final String commandID;

    public PacketRunCommand(String commandID) {
        this.commandID = commandID;
    }

    public PacketRunCommand(FriendlyByteBuf buf) {
        this(buf.m_130277_());
    }

    public static void sendRunCommandS2C(ServerPlayer player, String commandID) {
        RealityCityConstruction.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new PacketRunCommand(commandID));
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(commandID);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // enqueueWork moves the screen change from the network thread onto the game thread.
        context.get().enqueueWork(() -> {
            // Only RCCMOD does anything; any other id arrives and is ignored.
            if ("RCCMOD".equals(commandID)) {
                Minecraft minecraft = Minecraft.m_91087_();
                // The screen open at this moment becomes the settings screen's parent, which is
                // where its Back button returns, per the settings test.
                UtilitiesClient.setScreen(minecraft, new SettingsScreen(minecraft.f_91080_));
            }
        });
    }
}
