// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod sends, under their real ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only four vanilla types exist here; Minecraft's class defines many more.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123772_ = register("bubble_pop");
    public static final SimpleParticleType f_123795_ = register("bubble");
    public static final SimpleParticleType f_123804_ = register("falling_water");
    public static final SimpleParticleType f_175821_ = register("snowflake");

    private static SimpleParticleType register(String id) {
        SimpleParticleType type = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
        return type;
    }
}
