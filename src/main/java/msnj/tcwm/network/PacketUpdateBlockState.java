/*
 * Sends an edited expressway bar state from the client; the server passes it to that bar's
 * EditBlockState in the sender's level. encode writes the state's numeric id and then the
 * position. The buffer constructor turns the id back into a state with Block.m_49803_, so both
 * sides need the same block state ids.
 */
package msnj.tcwm.network;

import java.util.function.Supplier;

import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.block.Expwy_bar_Type_1_2;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: the edited state of an expressway bar; the state travels as its id. */
public class PacketUpdateBlockState {
    private final BlockState state;
    private final BlockPos pos;

    public PacketUpdateBlockState(BlockState state, BlockPos pos) {
        this.state = state;
        this.pos = pos;
    }

    public PacketUpdateBlockState(FriendlyByteBuf buf) {
        this(Block.m_49803_(buf.m_130242_()), buf.m_130135_());
    }

    public static void sendUpdateBlockStateC2S(BlockState state, BlockPos pos) {
        RealityCityConstruction.CHANNEL.sendToServer(new PacketUpdateBlockState(state, pos));
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130130_(Block.m_49956_(state)).m_130064_(pos);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The block of the received state decides which EditBlockState runs; per the tests the
        // change then shows in both the server level and the client level.
        context.get().enqueueWork(() -> ((Expwy_bar_Type_1_2) state.m_60734_()).EditBlockState(state, pos, context.get().getSender().f_19853_));
    }
}
