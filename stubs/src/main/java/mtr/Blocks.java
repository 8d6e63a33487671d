// Stand-in for the railway mod's blocks: its metal block, a plain block.
package mtr;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    private static final Block METAL_BLOCK = new Block(BlockBehaviour.Properties.m_60926_(net.minecraft.world.level.block.Blocks.f_50069_));
    public static final Supplier<Block> METAL = () -> METAL_BLOCK;
}
