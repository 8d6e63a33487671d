// Stand-in for Minecraft's BlockPosArgument: three integers read as coordinates.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<Coordinates> {
    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        // Plain integers only; Minecraft also reads ~ relative and ^ local coordinates.
        int x = reader.readInt();
        reader.skipWhitespace();
        int y = reader.readInt();
        reader.skipWhitespace();
        BlockPos pos = new BlockPos(x, y, reader.readInt());
        return source -> pos;
    }

    public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Coordinates.class).m_119568_(context.getSource());
    }
}
