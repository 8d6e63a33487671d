// Stand-in for Minecraft's Blocks: air and stone, with stone's item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(new BlockBehaviour.Properties());
    public static final Block f_50069_ = new Block(new BlockBehaviour.Properties());

    static {
        new BlockItem(f_50069_, new Item.Properties());
    }
}
