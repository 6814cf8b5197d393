// Stand-in for Minecraft's Biomes: biome keys by id.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> PLAINS = key("plains");
    public static final ResourceKey<Biome> f_48207_ = key("swamp");

    public static ResourceKey<Biome> key(String id) { return ResourceKey.create(new ResourceLocation("worldgen/biome"), new ResourceLocation(id)); }
}
