/*
 * A horizontal directional block whose state definition carries only f_54117_. The lane tests read
 * that property as the facing direction and expect it to survive the turn from an old lane into
 * this block.
 */
package msnj.tcwm.mappings;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/** A horizontal block with FACING. */
public class BlockDirectionalMapper extends HorizontalDirectionalBlock {
    public BlockDirectionalMapper(Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }
}
