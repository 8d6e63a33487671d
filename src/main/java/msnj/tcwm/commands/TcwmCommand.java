/*
 * Registers the /tcwm command tree with two subcommands. The "settings" subcommand opens the
 * settings screen directly when the source's level is client-side; otherwise it sends the
 * executing player a packet carrying "RCCMOD". The "blockstat" subcommand needs permission level 2
 * and takes a block position. It reports the station broadcaster's sound ID, range in chunks and
 * pitch, or fails with -1 when no such block entity is there.
 */
package msnj.tcwm.commands;

import com.mojang.brigadier.CommandDispatcher;

import msnj.tcwm.MString;
import msnj.tcwm.block.StationBroadcaster;
import msnj.tcwm.gui.screen.SettingsScreen;
import msnj.tcwm.network.PacketRunCommand;

import mtr.mappings.UtilitiesClient;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class TcwmCommand {
	public static void load(final CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("tcwm").
				then(Commands.m_82127_("settings").executes(ctx ->{
					if (ctx.getSource().m_81372_().f_46443_) {
						UtilitiesClient.setScreen(Minecraft.m_91087_(), new SettingsScreen(null));
						return 1;
					}
					else {
						// Server-side execution can't show a screen, so the request goes to the
						// executing player's client as a named command.
						PacketRunCommand.sendRunCommandS2C(ctx.getSource().m_81375_(), "RCCMOD");
						return 1;
					}
				})
				)
				.then(Commands.m_82127_("blockstat").requires((source) -> {
					return source.m_6761_(2);
				}).then(
						Commands.m_82129_("BlockPos", new BlockPosArgument()).executes(context -> {
							BlockPos blockPos = BlockPosArgument.m_118242_(context, "BlockPos");
							ServerLevel level = context.getSource().m_81372_();
							// The lookup reads the source's level, so the command fails with -1
							// whenever no level is loaded.
							if(level==null) {
								context.getSource().m_81352_(MString.translatable("command.tcwm.runfailure"));
								return -1;
							}
							// The instanceof pattern both checks and binds the block entity, so
							// any other block entity or an empty position falls to the failure
							// branch.
							if(level.m_7702_(blockPos) instanceof StationBroadcaster.StationBroadcasterEntity blockEntity) {
								// The report is one message with its lines split by newlines, and
								// the second argument asks for the result to be broadcast as well.
								context.getSource().m_81354_(MString.text("音频ID："+blockEntity.getSoundID()
										+"\n范围（单位：区块）："+blockEntity.getRange()+
										"\n倍速："+blockEntity.getPitch().getPitch()), 
										true);
								return 1;
							}
							else {
								context.getSource().m_81352_(MString.translatable("command.tcwm.runfailure"));
								return -1;
							}
						})
						)));
	}

}
