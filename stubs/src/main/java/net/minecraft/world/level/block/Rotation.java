// Stand-in for Minecraft's Rotation: quarter turns clockwise.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    /**
     * Minecraft's COUNTERCLOCKWISE_90 is absent here.
     */
    NONE, CLOCKWISE_90, CLOCKWISE_180;

    public Direction m_55954_(Direction direction) {
        if (direction.stepY != 0) return direction;
        for (int turn = 0; turn < ordinal(); turn++) direction = direction.m_122427_();
        return direction;
    }
}
