// Stand-in for Minecraft's GameType: the game modes.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public String getName() { return name().toLowerCase(); }

    public static GameType byName(String name) {
        for (GameType t : values()) if (t.getName().equals(name)) return t;
        // Unknown names give null here; Minecraft falls back to SURVIVAL.
        return null;
    }
}
