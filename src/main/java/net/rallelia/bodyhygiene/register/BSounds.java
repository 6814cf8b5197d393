/*
 * Registers sound events whose id equals their registry key; one is declared, water_falling.
 */
package net.rallelia.bodyhygiene.register;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bodyhygiene");

    public static final RegistryObject<SoundEvent> Water_falling = registerSoundEvent("water_falling");

    /**
     * Uses name both as the registry key and as the SoundEvent location, so Water_falling becomes
     * bodyhygiene:water_falling in both. SOUND_EVENTS must be declared above any field that calls
     * this, or static initialisation hits null.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("bodyhygiene", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
