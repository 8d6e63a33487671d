/*
 * A short-lived horizontally facing block that works like the yellow lane variant but targets
 * Blocks.LANE_BLACK_NEW. Placement and neighbour-driven shape updates each queue a tick 20 ticks
 * ahead. The tick replaces the block in place and keeps its FACING. Rotation and mirroring act
 * only on FACING. An empty loot result falls back to one item of a fixed vanilla block.
 */
package msnj.tcwm.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.swing.text.html.BlockView;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public class Lines_style_2 extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public Lines_style_2(BlockBehaviour.Properties settings) {
        super(settings);
        // Placement and the tick always set FACING themselves, so this NORTH default rarely
        // survives.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }
    public @NotNull VoxelShape getOutlineShape(@NotNull BlockState state, @NotNull BlockGetter world, @NotNull BlockView view, @NotNull BlockPos pos, @NotNull CollisionContext ctx) {
        Vec3 offset = state.m_60824_(world, pos);
        return switch (state.m_61143_(FACING)) {
            case NORTH -> m_49796_(0, 0, 0, 16, 17, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            case EAST -> m_49796_(0, 0, 0, 16, 17, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            case WEST -> m_49796_(0, 0, 0, 16, 17, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            default -> m_49796_(0, 0, 0, 16, 17, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
        };
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be added to the state definition here, or every setValue and getValue on it
        // in this class would fail.
        builder.m_61104_(FACING);
    }

    public @NotNull BlockState m_6843_(BlockState state, Rotation rot) {
        // The turn is applied to the stored facing; a half turn, for instance, takes NORTH to
        // SOUTH.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public @NotNull BlockState m_6943_(@NotNull BlockState state, Mirror mirrorIn) {
        // The facing is mirrored by way of an equivalent rotation of the full state, not by
        // writing FACING directly.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // The tick is queued before the state is returned. FACING is set to the reverse of the
        // placer's horizontal direction, so a player looking west places a block facing EAST.
        context.m_43725_().m_186460_(context.m_8083_(), this, 20);
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public @NotNull List<ItemStack> m_7381_(@NotNull BlockState state, LootContext.@NotNull Builder builder) {
        // A loot table that returns items wins. Only when it returns none does the single fixed
        // item take over.
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new ItemStack(net.minecraft.world.level.block.Blocks.f_50069_));
    }

    // Swaps this block for its newer variant, keeping the facing.
    @Override
    public void m_7458_(@NotNull BlockState blockState, @NotNull ServerLevel serverLevel, @NotNull BlockPos blockPos, @NotNull Random randomSource) {
        // The replacement keeps FACING, so orientation survives the swap. Flag 2 pushes the change
        // to clients without a neighbour notification.
        serverLevel.m_7731_(blockPos, Blocks.LANE_BLACK_NEW.get().m_49966_().m_61124_(FACING, blockState.m_61143_(FACING)), 2);
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState blockState, @NotNull Direction direction, @NotNull BlockState blockState2, @NotNull LevelAccessor levelAccessor, @NotNull BlockPos blockPos, @NotNull BlockPos blockPos2) {
        // Queuing a tick on each shape update catches copies that were never freshly placed. The
        // parent's result still decides the returned state.
        levelAccessor.m_186460_(blockPos, this, 20);
        return super.m_7417_(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
    }
}
