// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity.Plain {
    private final ItemStack item;

    /**
     * Starts motionless, unlike Minecraft's, which gets a small random velocity.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    @Override public String toString() { return super.toString() + " (" + item + ")"; }
}
