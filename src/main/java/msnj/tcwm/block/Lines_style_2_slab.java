/*
 * A slab that a scheduled tick replaces with the default state of Blocks.LANE_BLACK_SLAB_NEW.
 * Placement and every neighbour-driven shape update queue that tick 20 ticks ahead. If the loot
 * table gives no items, a single item of a fixed vanilla block is dropped instead.
 */
package msnj.tcwm.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootContext;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public class Lines_style_2_slab extends SlabBlock {
    public Lines_style_2_slab(BlockBehaviour.Properties settings) {
        super(settings);
        // The starting state is a bottom slab with the boolean slab property false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(SlabBlock.f_56354_, false).m_61124_(SlabBlock.f_56353_, SlabType.BOTTOM));
    }


    @Override
    public @NotNull BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Queuing the tick comes first. Returning the default state means placement ignores the
        // clicked face and any slab already there.
        context.m_43725_().m_186460_(context.m_8083_(), this, 20);
        return this.m_49966_();
    }

    @Override
    public @NotNull List<ItemStack> m_7381_(@NotNull BlockState state, LootContext.@NotNull Builder builder) {
        // Non-empty loot passes through; an empty list becomes one fixed item.
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new ItemStack(net.minecraft.world.level.block.Blocks.f_50069_));
    }

    // Swaps this slab for its newer variant.
    @Override
    public void m_7458_(@NotNull BlockState blockState, @NotNull ServerLevel serverLevel, @NotNull BlockPos blockPos, @NotNull Random randomSource) {
        // The tick writes only the new slab's default state, so the old slab's type is not copied.
        // Flag 2 updates clients without notifying neighbours.
        serverLevel.m_7731_(blockPos, Blocks.LANE_BLACK_SLAB_NEW.get().m_49966_(), 2);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState blockState, @NotNull Direction direction, @NotNull BlockState blockState2, @NotNull LevelAccessor levelAccessor, @NotNull BlockPos blockPos, @NotNull BlockPos blockPos2) {
        // Each neighbour change queues the tick again, so slabs already in the world are also
        // swapped.
        levelAccessor.m_186460_(blockPos, this, 20);
        return super.m_7417_(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
    }
}
