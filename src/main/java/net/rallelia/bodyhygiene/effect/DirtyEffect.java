/*
 * A mob effect whose per-call hook damps an entity's horizontal motion and spawns DIRTY particles
 * beside it on a shared cadence.
 */
package net.rallelia.bodyhygiene.effect;

import net.rallelia.bodyhygiene.register.BParticles;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import org.jetbrains.annotations.NotNull;

public class DirtyEffect extends MobEffect {

    /**
     * Static, so every entity under this effect advances one counter; particles follow the
     * combined call count, not each entity's own.
     */
    public static int timer;
    public DirtyEffect(MobEffectCategory mobEffectCategory, int colorEffect) {
        super(mobEffectCategory, colorEffect);
    }

    @Override
    public void m_6742_(@NotNull LivingEntity livingEntity, int amplifier) {
        timer++;
        // Keeps y and multiplies x and z by 0.3 on every call, e.g. (1, -0.5, 2) becomes (0.3,
        // -0.5, 0.6).
        livingEntity.m_20256_(livingEntity.m_20184_().m_82542_(0.3D, 1.0D, 0.3D));
        if(timer % 5 == 0)
        {
            double xPos = livingEntity.m_20208_(1.0D);
            double yPos = livingEntity.m_20187_();
            double zPos = livingEntity.m_20262_(1.0D);
            livingEntity.f_19853_.m_7106_(BParticles.DIRTY.get(), xPos, yPos, zPos, 0D, 0D, 0D);
        }
    }
    /**
     * Returns true for any duration and amplifier.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
