/*
 * Sends a station broadcaster's tag from the client to the server, which loads it into the
 * broadcaster at the same position. The position goes first and the tag second, in encode and in
 * the buffer constructor alike.
 */
package msnj.tcwm.network;

import java.util.function.Supplier;

import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.block.StationBroadcaster.StationBroadcasterEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Client to server: a broadcaster's sound ID, range and pitch, as its saved data. */
public class PacketUpdateBlockEntity {
    private final BlockPos pos;
    private final CompoundTag tag;

    public PacketUpdateBlockEntity(BlockPos pos, CompoundTag tag) {
        this.pos = pos;
        this.tag = tag;
    }

    public PacketUpdateBlockEntity(FriendlyByteBuf buf) {
        this(buf.m_130135_(), buf.m_130260_());
    }

    public static void sendUpdateC2S(StationBroadcasterEntity entity, BlockPos pos) {
        RealityCityConstruction.CHANNEL.sendToServer(new PacketUpdateBlockEntity(pos, entity.m_187482_()));
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos).m_130079_(tag);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            // The lookup runs in the sending player's level; if that position holds no
            // StationBroadcasterEntity, the packet is dropped.
            if (context.get().getSender().f_19853_.m_7702_(pos) instanceof StationBroadcasterEntity entity) {
                // Loading through m_142466_ replaces soundID, range and pitch with the values in
                // the tag.
                entity.m_142466_(tag);
                entity.m_6596_();
            }
        });
    }
}
