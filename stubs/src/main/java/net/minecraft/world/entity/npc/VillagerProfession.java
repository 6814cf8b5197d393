// Stand-in for Minecraft's VillagerProfession: the vanilla professions by name.
package net.minecraft.world.entity.npc;

import java.util.LinkedHashMap;
import java.util.Map;

public class VillagerProfession {
    private static final Map<String, VillagerProfession> BY_NAME = new LinkedHashMap<>();
    public static final VillagerProfession f_35585_ = new VillagerProfession("none");
    static {
        for (String name : new String[]{"armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher", "leatherworker", "librarian", "mason", "nitwit", "shepherd", "toolsmith", "weaponsmith"})
            new VillagerProfession(name);
    }
    /**
     * Only a name here; Minecraft's professions also carry job sites and a work sound.
     */
    private final String name;

    private VillagerProfession(String name) { this.name = name; BY_NAME.put(name, this); }
    public static VillagerProfession byName(String name) { return BY_NAME.get(name); }
    @Override public String toString() { return name; }
}
