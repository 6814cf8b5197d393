// Stand-in for Minecraft's Mirror: flipping along an axis, as the rotation it means for a direction.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        boolean alongZ = direction == Direction.NORTH || direction == Direction.SOUTH;
        if (this == LEFT_RIGHT && alongZ || this == FRONT_BACK && direction.stepX != 0) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }
}
