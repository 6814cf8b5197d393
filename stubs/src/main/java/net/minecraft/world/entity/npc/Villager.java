// Stand-in for Minecraft's Villager: a villager with a profession.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager implements VillagerDataHolder {
    private final VillagerData data;

    public Villager(Level level, VillagerProfession profession) {
        super(EntityType.VILLAGER, level);
        // Holds only the profession, without Minecraft's villager type and level.
        this.data = new VillagerData(profession);
    }

    @Override public VillagerData m_7141_() { return data; }
    @Override public String toString() { return super.toString() + " (" + data.m_35571_() + ")"; }
}
