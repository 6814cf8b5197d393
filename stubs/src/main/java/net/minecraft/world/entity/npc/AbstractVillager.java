// Stand-in for Minecraft's AbstractVillager: a trader whose head shakes while unhappy.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends LivingEntity {
    private int unhappyCounter;

    protected AbstractVillager(EntityType<?> type, Level level) { super(type, level); }

    public void m_35319_(int ticks) { unhappyCounter = ticks; }
    public int getUnhappyCounter() { return unhappyCounter; }

    @Override public void m_8119_() {
        super.m_8119_();
        if (unhappyCounter > 0) unhappyCounter--;
    }
}
