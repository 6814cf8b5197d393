// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, plus air and ground, under their real ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", Material.AIR, 0.0F);
    public static final Block GRASS_BLOCK = register("grass_block", Material.DIRT, 0.6F);
    public static final Block f_49990_ = register("water", Material.WATER, 100.0F);
    public static final Block f_220864_ = register("mud", Material.DIRT, 0.5F);
    public static final Block f_50705_ = register("oak_planks", Material.WOOD, 2.0F);
    public static final Block f_50720_ = register("honeycomb_block", Material.DIRT, 0.6F);

    private static Block register(String id, Material material, float strength) {
        Block block = new Block(BlockBehaviour.Properties.m_60939_(material).m_60978_(strength));
        // These blocks get only a material and one strength value, none of the sounds, colours or
        // other settings Minecraft gives them.
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
