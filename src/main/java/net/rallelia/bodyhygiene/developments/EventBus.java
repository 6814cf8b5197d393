package net.rallelia.bodyhygiene.developments;

import net.rallelia.bodyhygiene.particle.DirtyParticle;
import net.rallelia.bodyhygiene.register.BParticles;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only, and listens on the mod event bus, not the game bus, because particle provider
 * registration events are only posted there during client setup.
 */
@Mod.EventBusSubscriber(modid = "bodyhygiene", value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
class EventBus 
{

    @SubscribeEvent
    public static void registerParticleFactories(final ParticleFactoryRegisterEvent event)
    {
        // The DIRTY particle type must already be registered; each spawned particle is then built
        // by DirtyParticle.Provider.
        Minecraft.m_91087_().f_91061_.m_107378_(BParticles.DIRTY.get(), DirtyParticle.Provider::new);
    }
}
