// Stand-in for Minecraft's VillagerData: a villager's profession.
package net.minecraft.world.entity.npc;

/**
 * Only the profession; Minecraft's also has type and level.
 */
public record VillagerData(VillagerProfession profession) {
    public VillagerProfession m_35571_() { return profession; }
}
