// Stand-in for Minecraft's LivingEntity: hands, effects and their ticking.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity.Plain {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    public boolean swinging;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    /**
     * Only sets swinging, where Minecraft also restarts the swing timer and, on the server, sends
     * the swing to players watching.
     */
    public void m_21011_(InteractionHand hand, boolean updateSelf) { swinging = true; }
    public RandomSource m_217043_() { return random; }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }

    /**
     * Adds the effect without Minecraft's check that this entity can be affected by it.
     */
    public final boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.getEffect());
        if (old == null) {
            activeEffects.put(instance.getEffect(), instance);
            return true;
        }
        return old.update(instance);
    }

    protected void m_21217_() {
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
            MobEffectInstance instance = activeEffects.get(effect);
            if (instance != null && !instance.tick(this)) activeEffects.remove(effect);
        }
    }

    @Override public void m_8119_() {
        super.m_8119_();
        m_21217_();
    }
}
