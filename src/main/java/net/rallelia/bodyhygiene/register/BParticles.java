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
     * The field is named DIRTYS but the registry id is "dirty". The true argument is passed
     * straight to SimpleParticleType.
     */
    public static final RegistryObject<SimpleParticleType> DIRTYS = PARTICLE_TYPES.register("dirty",
            () -> new SimpleParticleType(true));

    /**
     * Must be given the mod event bus, or the particle type is never registered.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
