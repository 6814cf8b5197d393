/*
 * Builds and animates the dirt speck. The Provider below is what the particle engine calls with a
 * spawn position and speed, and it passes its sprite set to each new particle. Each particle keeps
 * that set so that it can pick the frame matching its age again on every tick.
 */
package net.rallelia.bodyhygiene.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.NotNull;

/**
 * Client-side dirt speck around a dirty player: it lives a short time, sinks slowly and picks its
 * sprite by age.
 */
public class DirtyParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected DirtyParticle(ClientLevel level, double xCoord, double yCoord, double zCoord, SpriteSet spriteSet, double xd, double yd, double zd) {
        super(level, xCoord, yCoord, zCoord);
        // Kept because the sprite is picked again on each tick, not only at creation.
        this.sprites = spriteSet;
        // The speeds are set as given; the seven-argument parent constructor would randomise them.
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_172258_ = 0.8F;
        this.f_107226_ = 0.1F;
        this.f_107663_ *= 0.75F;
        this.f_107225_ = 20;
        this.m_108339_(spriteSet);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Runs after the parent's tick has aged the particle, so the frame chosen matches the new
        // age.
        this.m_108339_(this.sprites);
    }

    @Override
    public @NotNull ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet spriteSet) {
            this.sprites = spriteSet;
        }

        @Override
        public Particle m_6966_(@NotNull SimpleParticleType particleType, @NotNull ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // The requested speeds reach the constructor unchanged, and nothing here adds
            // randomness.
            return new DirtyParticle(level, x, y, z, this.sprites, dx, dy, dz);
        }
    }
}
