/*
 * Declares two mob effects under the "bodyhygiene" namespace on a DeferredRegister. Neither effect
 * is constructed until register(eventBus) has attached the register and the registry event runs.
 */
package net.rallelia.bodyhygiene.register;

import net.rallelia.bodyhygiene.effect.DirtyEffect;
import net.rallelia.bodyhygiene.effect.SoapyEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(
            ForgeRegistries.MOB_EFFECTS, "bodyhygiene"
    );

    /**
     * SoapItem both checks for and applies this effect, so its id and supplier must stay
     * registered here.
     */
    public static final RegistryObject<MobEffect> SOAPY = MOB_EFFECTS.register("soapy",
            () -> new SoapyEffect(MobEffectCategory.BENEFICIAL, 251658239));
    /**
     * Gets the neutral category and a different fixed int from SOAPY.
     */
    public static final RegistryObject<MobEffect> DIRTY = MOB_EFFECTS.register("dirty",
            () -> new DirtyEffect(MobEffectCategory.NEUTRAL, 240261915));

    /**
     * Must be called with the mod event bus before registry events fire.
     */
    public static void register(IEventBus eventBus) { MOB_EFFECTS.register(eventBus); }
}
