/*
 * Registers client visuals on the mod event bus at startup: two HUD overlays drawn above the
 * built-in ones, and a factory for the DIRTY particle.
 */
package net.rallelia.bodyhygiene.developments;

import net.rallelia.bodyhygiene.developments.game.BodyHygieneOverlay;
import net.rallelia.bodyhygiene.particle.DirtyParticle;
import net.rallelia.bodyhygiene.register.BParticles;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bodyhygiene", value = {Dist.CLIENT}, bus = Mod.EventBusSubscriber.Bus.MOD)
class ClientEventsBus {
    @SubscribeEvent
    public static void registerGuiOverlays(RegisterGuiOverlaysEvent event){
        // Both overlays go into the same mod namespace, so their ids must stay distinct.
        event.registerAboveAll("bodyhygiene", BodyHygieneOverlay.BODYHYGIENE_HUD);
        event.registerAboveAll("bodyhygiene_variable", BodyHygieneOverlay.BODYHYGIENE_VARIABLE_HUD);
    }
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event){
        // DirtyParticle.Provider::new serves as the factory, so every DIRTY particle the client
        // spawns is built through that provider.
        event.register(BParticles.DIRTY.get(), DirtyParticle.Provider::new);
    }
}
