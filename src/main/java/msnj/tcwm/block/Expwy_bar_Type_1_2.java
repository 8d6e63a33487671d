/*
 * A horizontal expressway bar block whose state pairs a facing with a rotate type. Placement
 * points the bar back toward the player and schedules a tick. On the server, the action passed to
 * IBlock.checkHoldingBrush sends that player a screen for this position. EditBlockState writes a
 * changed state back. The shape depends on both properties: a 7-pixel edge slab normally, and a
 * full 16 by 16 footprint for R22_5 and R45.
 */
package msnj.tcwm.block;

import java.util.List;

import msnj.tcwm.MString;
import msnj.tcwm.data.EnumExpwyBarRotateType;
import msnj.tcwm.network.PacketScreen;

import mtr.block.IBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Expwy_bar_Type_1_2 extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Translation key, not literal text; it is resolved through MString.translatable when the
     * tooltip is built.
     */
    public final String hoverText;

    public static final EnumProperty<EnumExpwyBarRotateType> ROTATE_TYPE = EnumProperty.m_61587_("rotate_type", EnumExpwyBarRotateType.class);

    public Expwy_bar_Type_1_2(BlockBehaviour.Properties properties, String hoverText) {
        super(properties);
        // Setting a property that a state lacks throws, so this relies on m_7926_ registering both
        // FACING and ROTATE_TYPE; new blocks default to NORTH with DISABLE.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)
                                   .m_61124_(ROTATE_TYPE, EnumExpwyBarRotateType.DISABLE)
        );
        this.hoverText = hoverText;
    }

    @Override
    public void m_5871_(ItemStack itemStack, @Nullable BlockGetter blockGetter, List<Component> list, TooltipFlag tooltipFlag) {
        super.m_5871_(itemStack, blockGetter, list, tooltipFlag);
        // Appended after whatever the superclass added, so this key comes last in the tooltip
        // list.
        list.add(MString.translatable(this.hoverText));
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        return IBlock.checkHoldingBrush(level, player, () -> {
            // The screen packet goes out only from the server side, which is also what keeps the
            // cast to ServerPlayer valid, since client-side players are not ServerPlayer
            // instances.
            if (!level.f_46443_) {
                PacketScreen.sendScreenBlockS2C((ServerPlayer) player, "EEBSS", pos);
            }
        });
    }

    @Override
    public VoxelShape m_5940_(BlockState blockstate, BlockGetter worldIn, BlockPos pos, CollisionContext context){
        // Box coordinates are in pixels, sixteen per block, and every box is shifted by the
        // state's offset at this position; a height of 24 makes each shape reach half a block
        // above its cell.
        Vec3 vec3 = blockstate.m_60824_(worldIn, pos);
        // With DISABLE or any type other than R22_5 and R45, the slab sits on the side opposite
        // the facing, 7 pixels thick: NORTH gives z 9 to 16, SOUTH z 0 to 7, WEST x 9 to 16, EAST
        // x 0 to 7. The default branch repeats NORTH, since this horizontal property cannot hold a
        // vertical direction.
        return switch (blockstate.m_61143_(FACING)) {
            case NORTH -> {
                if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R22_5) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R45) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else{
                    yield Block.m_49796_(0,0,9,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }
            }
            case SOUTH -> {
                if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R22_5) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R45) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else{
                    yield Block.m_49796_(0, 0, 0, 16, 24, 7).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }
            }
            case WEST -> {
                if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R22_5) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R45) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else{
                    yield Block.m_49796_(9, 0, 0, 16, 24, 16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }
            }
            case EAST -> {
                if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R22_5) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R45) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else{
                    yield Block.m_49796_(0, 0, 0, 7, 24, 16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }
            }
            default -> {
                if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R22_5) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else if(blockstate.m_61143_(ROTATE_TYPE) == EnumExpwyBarRotateType.R45) {
                    yield Block.m_49796_(0,0,0,16,24,16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }else{
                    yield Block.m_49796_(0, 0, 9, 16, 24, 16).m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                }
            }
        };
    }
    /**
     * Flags 2 | 16: clients are sent the change, and neighbouring blocks are not asked to update
     * their shapes in response; the state is written as given.
     */
    public void EditBlockState(BlockState blockstate, BlockPos pos, Level worldIn) {
        worldIn.m_7731_(pos, blockstate, 2 | 16);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder < Block, BlockState > builder) {
        builder.m_61104_(FACING, ROTATE_TYPE);
    }
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING turns and ROTATE_TYPE is kept; CLOCKWISE_90 turns NORTH into EAST.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror becomes the rotation it implies for the current facing, and the state is
        // rotated by that through m_6843_: LEFT_RIGHT on a NORTH bar gives CLOCKWISE_180, so it
        // faces SOUTH.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
    public BlockState m_5573_(BlockPlaceContext context) {
        // Side effect before the state is chosen: a tick for this block is scheduled 20 game ticks
        // after placement.
        context.m_43725_().m_186460_(context.m_8083_(), this, 20);
        // A player looking north places a SOUTH-facing bar, and ROTATE_TYPE stays at DISABLE.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
