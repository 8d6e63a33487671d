/*
 * A plain block that replaces itself with the default state of mtr.Blocks.METAL. Placement and
 * every neighbour-driven shape update queue a tick 20 ticks ahead, and the tick does the swap.
 */
package msnj.tcwm.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class MetalBlock  extends Block {
    public MetalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // Swaps this block for the metal block of the mtr mod.
    @Override
    public void m_7458_(@NotNull BlockState blockState, @NotNull ServerLevel serverLevel, @NotNull BlockPos blockPos, @NotNull Random randomSource) {
        // Flag 2 sends the new block to clients without notifying neighbours.
        serverLevel.m_7731_(blockPos, mtr.Blocks.METAL.get().m_49966_(), 2);
    }


    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState blockState, @NotNull Direction direction, @NotNull BlockState blockState2, @NotNull LevelAccessor levelAccessor, @NotNull BlockPos blockPos, @NotNull BlockPos blockPos2) {
        // Re-queuing here means a copy that is already in the world is swapped once something next
        // to it changes.
        levelAccessor.m_186460_(blockPos, this, 20);
        return super.m_7417_(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
    }
    @Nullable
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        // The tick is queued before the default state is returned, so a freshly placed block is
        // swapped 20 ticks later.
        blockPlaceContext.m_43725_().m_186460_(blockPlaceContext.m_8083_(), this, 20);
        return m_49966_();
    }
}
