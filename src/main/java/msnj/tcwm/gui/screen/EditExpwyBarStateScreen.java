/*
 * Client screen that switches an expressway bar block's rotation mode between 22.5 degrees, 45
 * degrees and disabled. All three buttons route to forPress. It builds a new block state with
 * ROTATE_TYPE changed, sends it to the server with the position, and closes the screen. The stored
 * state is the base for every edit, and getInstanceAtSinglePos is the way to build the screen from
 * a position alone.
 */
package msnj.tcwm.gui.screen;

import com.mojang.blaze3d.vertex.PoseStack;

import msnj.tcwm.MString;
import msnj.tcwm.RealityCityConstruction;
import msnj.tcwm.block.Expwy_bar_Type_1_2;
import msnj.tcwm.data.EnumExpwyBarRotateType;
import msnj.tcwm.mappings.ScreenMapper;
import msnj.tcwm.mappings.UtilitiesClient;
import msnj.tcwm.network.PacketUpdateBlockState;

import mtr.client.IDrawing;
import mtr.data.IGui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class EditExpwyBarStateScreen extends ScreenMapper implements IGui {
	
	BlockState state;
	Level level;
	BlockPos pos;
	Expwy_bar_Type_1_2 block;
	private Button  button_rotate_22_5,button_rotate_45,button_disabledRotate;
	
	/**
	 * Prefix for the button translation keys, e.g. "gui.tcwm.EEBS.45_north".
	 */
	public String translatableHeadID = "gui.tcwm.EEBS.";
	
	public EditExpwyBarStateScreen(Expwy_bar_Type_1_2 block,BlockState blockState, Level level, BlockPos blockPos, Player player){
		super(MString.translatable("gui.tcwm.EEBS.title"));
		state = blockState;
		pos = blockPos;
		this.level = level;
		this.block = block;
	}
	
	/**
	 * Reads the client level's state at the position and returns null when the block there isn't
	 * an expressway bar, so callers must check before opening it; the player argument is passed as
	 * null.
	 */
	public static EditExpwyBarStateScreen getInstanceAtSinglePos(BlockPos blockPos){
		Level level = Minecraft.m_91087_().f_91073_;
		BlockState blockState = level.m_8055_(blockPos);
		if(!(blockState.m_60734_() instanceof Expwy_bar_Type_1_2 block)) return null;
		return new EditExpwyBarStateScreen(block,blockState, level, blockPos, null);
	}
	
	
	
	@Override
	protected void m_7856_() {
		button_rotate_22_5 = m_142416_(UtilitiesClient.newButton(MString.translatable(translatableHeadID+"22_5_north"), this::forPress));
		button_rotate_45 = m_142416_(UtilitiesClient.newButton(MString.translatable(translatableHeadID+"45_north"), this::forPress));
		button_disabledRotate = m_142416_(UtilitiesClient.newButton(MString.translatable(translatableHeadID+"disable"), this::forPress));
		// The buttons sit side by side at two-, four- and six-tenths of the width, one third down;
		// at width 400 and height 300 they start at x 80, 160 and 240, y 100, each 63 wide, with
		// integer division rounding every step down.
		IDrawing.setPositionAndWidth(button_rotate_22_5, f_96543_/10*2, f_96544_/6*2, f_96543_/6-3);
		IDrawing.setPositionAndWidth(button_rotate_45, f_96543_/10*4, f_96544_/6*2, f_96543_/6-3);
		IDrawing.setPositionAndWidth(button_disabledRotate, f_96543_/10*6, f_96544_/6*2, f_96543_/6-3);
		
	}

	/**
	 * Compares the pressed button by identity; any other button, or an exception while editing,
	 * falls back to sending DISABLE, and the screen closes in every case.
	 */
	protected void forPress(Button button) {
		try{
			if(button==button_rotate_22_5) EditTheBlockState(block.ROTATE_TYPE, EnumExpwyBarRotateType.R22_5);
			else if(button==button_rotate_45) EditTheBlockState(block.ROTATE_TYPE, EnumExpwyBarRotateType.R45);
			else if(button==button_disabledRotate) EditTheBlockState(block.ROTATE_TYPE, EnumExpwyBarRotateType.DISABLE);
			else {
				state = EditTheBlockState(block.ROTATE_TYPE, EnumExpwyBarRotateType.DISABLE);
				RealityCityConstruction.LOGGER.info("Edit ERROR!");
				return;
			}
			RealityCityConstruction.LOGGER.info("Edit successful.");
		}catch(Exception e) {
			state = EditTheBlockState(block.ROTATE_TYPE, EnumExpwyBarRotateType.DISABLE);
			RealityCityConstruction.LOGGER.info("Edit ERROR!");
			e.printStackTrace();
		}
		assert f_96541_ != null;
		// Passing null closes this screen after each press.
		f_96541_.m_91152_(null);
	}
	
	/**
	 * Send Edit to Server and Get the new BlockState
	 * @return new BlockState after edit.
	 */
	private BlockState EditTheBlockState(EnumProperty<EnumExpwyBarRotateType> enumProperty, EnumExpwyBarRotateType nextProperty){
		// The change is made on a copy only: the local level isn't touched here, so the block's
		// shown state changes once the server applies the packet.
		BlockState blockState_new = state.m_61124_(enumProperty, nextProperty);
		PacketUpdateBlockState.sendUpdateBlockStateC2S(blockState_new, pos);
		return blockState_new;
	}
	
	@Override
	public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float delta) {
		m_7333_(matrixStack);
		m_93243_(matrixStack, f_96547_, f_96539_, 25, 30, 16777215);
		super.m_6305_(matrixStack, mouseX, mouseY, delta);
	}
}
