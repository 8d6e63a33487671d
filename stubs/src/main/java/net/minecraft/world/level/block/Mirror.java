// Stand-in for Minecraft's Mirror: a mirror acts on a facing as the rotation it maps that facing to.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        return this == LEFT_RIGHT && direction.stepZ != 0 || this == FRONT_BACK && direction.stepX != 0
                ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
