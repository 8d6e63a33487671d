// Stand-in for Minecraft's Coordinates: a parsed position, turned into a block position for a source.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public interface Coordinates {
    BlockPos m_119568_(CommandSourceStack source);
}
