// Stand-in for Minecraft's Particle: position, motion, colour and life; no rendering, no collisions.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected final RandomSource random = RandomSource.create();
    protected double x, y, z;
    protected double f_107215_, f_107216_, f_107217_;
    protected int f_107224_, f_107225_;
    protected float f_107226_;
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F, f_107230_ = 1.0F;
    protected float f_172258_ = 0.98F;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x; this.y = y; this.z = z;
        this.f_107225_ = (int) (4.0F / ((float) random.m_188500_() * 0.9F + 0.1F));
    }

    /** Starts from the given speed, randomised and rescaled, as the game does. */
    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        f_107215_ = xd + (random.m_188500_() * 2.0D - 1.0D) * 0.4D;
        f_107216_ = yd + (random.m_188500_() * 2.0D - 1.0D) * 0.4D;
        f_107217_ = zd + (random.m_188500_() * 2.0D - 1.0D) * 0.4D;
        double speed = (random.m_188500_() + random.m_188500_() + 1.0D) * 0.15D;
        double length = Math.sqrt(f_107215_ * f_107215_ + f_107216_ * f_107216_ + f_107217_ * f_107217_);
        f_107215_ = f_107215_ / length * speed * 0.4D;
        f_107216_ = f_107216_ / length * speed * 0.4D + 0.1D;
        f_107217_ = f_107217_ / length * speed * 0.4D;
    }

    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04D * f_107226_;
        // Moves by the full speed each tick; unlike the game, nothing blocks the particle and it
        // is never slowed on the ground.
        x += f_107215_; y += f_107216_; z += f_107217_;
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }

    public abstract ParticleRenderType m_7556_();
    public void m_107253_(float r, float g, float b) { f_107227_ = r; f_107228_ = g; f_107229_ = b; }
    public void m_107257_(int lifetime) { f_107225_ = lifetime; }
    protected void m_107271_(float alpha) { f_107230_ = alpha; }
    public void m_107274_() { removed = true; }
    public boolean isAlive() { return !removed; }
}
