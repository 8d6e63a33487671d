/*
 * Defines a horizontally facing barrier block whose shape is a full-width, 24-pixel-tall plate, 7
 * pixels thick, set against one side of its cell. Placement sets FACING opposite to the placer's
 * horizontal direction. FACING then drives rotation, mirroring and the shape switch. Placement
 * also queues a tick for this block 20 ticks ahead.
 */
package msnj.tcwm.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public class Expwy_bar_Type_3 extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    protected Expwy_bar_Type_3 (BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts at NORTH; placement overwrites it, so NORTH only shows for
        // states built without a placement context.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public @NotNull BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public @NotNull BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a rotation worked out from the current facing, and the whole
        // state is rotated by it rather than FACING being set directly.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    public @NotNull VoxelShape m_5940_(BlockState blockState, @NotNull BlockGetter blockGetter, @NotNull BlockPos blockPos, @NotNull CollisionContext collisionContext) {
        // Boxes are in pixels, 0 to 16 per block, so a height of 24 reaches half a block above the
        // cell. The state's position offset is added so the box follows any per-position shift of
        // the model.
        Vec3 offset = blockState.m_60824_(blockGetter, blockPos);
        // Worked case: a player looking north places the block, FACING becomes SOUTH, and the box
        // spans z 0 to 7, the north part of the cell. Each branch leaves the opposite 9 pixels
        // open.
        return switch (blockState.m_61143_(FACING)) {
            case NORTH -> Block.m_49796_(0, 0, 9, 16, 24, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            case SOUTH -> Block.m_49796_(0, 0, 0, 16, 24, 7).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            case WEST -> Block.m_49796_(9, 0, 0, 16, 24, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            case EAST -> Block.m_49796_(0, 0, 0, 7, 24, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
            // FACING only holds horizontal values, so this branch just repeats the NORTH box as a
            // fallback.
            default -> Block.m_49796_(0, 0, 9, 16, 24, 16).m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
        };
    }

    @Override
    public @NotNull BlockState m_5573_(BlockPlaceContext context) {
        context.m_43725_().m_186460_(context.m_8083_(), this, 20);
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be registered here before the constructor or placement can set it on a
        // state.
        builder.m_61104_(FACING);
    }
}
