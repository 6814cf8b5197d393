// Stand-in for Minecraft's Vec3: an immutable double vector.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_82542_(double mx, double my, double mz) { return new Vec3(x * mx, y * my, z * mz); }
    public Vec3 m_82549_(Vec3 v) { return new Vec3(x + v.x, y + v.y, z + v.z); }
    /**
     * Prints four decimals, where Minecraft prints full doubles; adding 0.0 turns -0.0 into 0.0.
     */
    @Override public String toString() { return String.format("(%.4f, %.4f, %.4f)", x + 0.0D, y + 0.0D, z + 0.0D); }
}
