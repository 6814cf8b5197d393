/*
 * A mob effect that, on every third call of its per-call hook, emits three kinds of particles at
 * the entity and sometimes adds a small sideways push.
 */
package net.rallelia.bodyhygiene.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class SoapyEffect extends MobEffect {

    /**
     * Shared by all entities with this effect, so the every-third-call rule counts calls across
     * all of them together.
     */
    public static int timer;
    public SoapyEffect(MobEffectCategory mobEffectCategory, int colorEffect) {
        super(mobEffectCategory, colorEffect);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amplifier) {
        timer++;
        // The position is computed on every call but used only when the counter is a multiple of
        // 3.
        double xPos = livingEntity.m_20208_(1.0D);
        double yPos = livingEntity.m_20187_();
        double zPos = livingEntity.m_20262_(1.0D);

        if(timer % 3 == 0)
        {
            livingEntity.f_19853_.m_7106_(ParticleTypes.f_175821_, xPos, yPos, zPos, 0.0001D, 0.0001D, 0.0001D);
            livingEntity.f_19853_.m_7106_(ParticleTypes.f_123795_, xPos, yPos, zPos, 0.1D, 0.1D, 0.1D);
            livingEntity.f_19853_.m_7106_(ParticleTypes.f_123772_, xPos, yPos, zPos, 0.1D, 0.1D, 0.1D);
            // The push needs both a random value from the entity's source below 0.4 and m_20069_
            // returning false; it then adds 0.01 to x and z and nothing to y.
            if (livingEntity.m_217043_().m_188500_() < 0.4D && !livingEntity.m_20069_())
            {
                livingEntity.m_20256_(livingEntity.m_20184_().m_82549_(new Vec3(0.01D, 0.0D, 0.01D)));
            }
        }
    }
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
