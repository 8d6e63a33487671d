// Stand-in for Minecraft's ItemLike: a block or item that stands for an item.
package net.minecraft.world.item;

public interface ItemLike {
    Item asItem();
}
