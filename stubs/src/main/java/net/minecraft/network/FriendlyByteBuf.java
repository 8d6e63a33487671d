// Stand-in for Minecraft's FriendlyByteBuf: the values written, read back in the same order (no bytes, no sockets).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final Queue<Object> values = new ArrayDeque<>();

    private FriendlyByteBuf write(Object value) {
        values.add(value);
        return this;
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return write(pos);
    }

    public BlockPos m_130135_() {
        return (BlockPos) values.remove();
    }

    public FriendlyByteBuf m_130070_(String text) {
        return write(text);
    }

    public String m_130277_() {
        return (String) values.remove();
    }

    public FriendlyByteBuf m_130130_(int value) {
        return write(value);
    }

    public int m_130242_() {
        return (Integer) values.remove();
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        return write(tag);
    }

    public CompoundTag m_130260_() {
        // The very tag written comes back; Minecraft decodes a new tag from bytes.
        return (CompoundTag) values.remove();
    }
}
