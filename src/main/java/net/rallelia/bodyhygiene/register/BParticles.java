/*
 * Registers a single particle type, bodyhygiene:dirty, through a DeferredRegister that register
 * attaches to the mod event bus.
 */
package net.rallelia.bodyhygiene.register;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES
            = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "bodyhygiene");

    /**
     * The true argument is passed straight to SimpleParticleType.
     */
    public static final RegistryObject<SimpleParticleType> DIRTY = PARTICLE_TYPES.register("dirty",
            () -> new SimpleParticleType(true));

    /**
     * Without this call during mod construction DIRTY is never registered and its get() fails.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
