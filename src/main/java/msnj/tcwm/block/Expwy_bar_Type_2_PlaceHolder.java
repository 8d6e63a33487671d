/*
 * A block with only a facing that, through the action given to IBlock.checkHoldingBrush, replaces
 * itself with the EXPWY_BAR_TYPE_2 block's default state at the same facing. It copies that
 * block's properties. Its shapes match the type 1 bar's DISABLE slabs, and it adds a fixed tooltip
 * key.
 */
package msnj.tcwm.block;

import java.util.List;

import msnj.tcwm.MString;
import msnj.tcwm.mappings.BlockDirectionalMapper;

import mtr.block.IBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Expwy_bar_Type_2_PlaceHolder extends BlockDirectionalMapper {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public Expwy_bar_Type_2_PlaceHolder(Direction directional) {
        // Blocks.EXPWY_BAR_TYPE_2 is read here, so that block must already be available when this
        // one is constructed; the direction passed in becomes the default FACING.
        super(Properties.m_60926_(Blocks.EXPWY_BAR_TYPE_2.get()));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, directional));
    }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // Using a brush turns the placeholder into the real bar, keeping its facing
        return IBlock.checkHoldingBrush(level, player, () -> {
            // Runs on both sides with flags 18, that is 2 | 16: clients get the change and
            // neighbours' shapes are not updated. The target block must have FACING, or setValue
            // throws.
            level.m_7731_(pos, Blocks.EXPWY_BAR_TYPE_2.get().m_49966_().m_61124_(FACING, state.m_61143_(FACING)), 18);
        });
    }
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // LEFT_RIGHT on a NORTH block implies CLOCKWISE_180, giving SOUTH.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
    @Override
    public VoxelShape m_5940_(BlockState blockstate, BlockGetter worldIn, BlockPos pos, CollisionContext context){
        Vec3 vec3 = blockstate.m_60824_(worldIn, pos);
        // The slab lies on the side opposite the facing, 7 pixels thick and 24 tall, shifted by
        // the state's offset; NORTH gives z 9 to 16.
        return switch (blockstate.m_61143_(FACING)) {
            case NORTH -> Block.m_49796_(0,0,9,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
            case SOUTH -> Block.m_49796_(0, 0, 0, 16, 24, 7).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
            case WEST -> Block.m_49796_(9, 0, 0, 16, 24, 16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
            case EAST -> Block.m_49796_(0, 0, 0, 7, 24, 16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
            default -> Block.m_49796_(0, 0, 9, 16, 24, 16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
        };
    }
    @Override
    public void m_5871_(ItemStack itemStack, @Nullable BlockGetter blockGetter, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_5871_(itemStack, blockGetter, list, tooltipFlag);
        list.add(MString.translatable("tooltip.expwy_bar_type_2_placeholder"));
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // A tick is scheduled 20 game ticks after placement, then the block is turned to face back
        // toward the player.
        context.m_43725_().m_186460_(context.m_8083_(), this, 20);
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
    protected void m_7926_(StateDefinition.Builder < Block, BlockState > builder) {
        // FACING is the only property, which is all the constructor and the replacement in m_6227_
        // read or set.
        builder.m_61104_(FACING);
    }

}
