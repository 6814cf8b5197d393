// Stand-in for Minecraft's AABB: an axis-aligned box in block units.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB union(AABB o) {
        return new AABB(Math.min(minX, o.minX), Math.min(minY, o.minY), Math.min(minZ, o.minZ), Math.max(maxX, o.maxX), Math.max(maxY, o.maxY), Math.max(maxZ, o.maxZ));
    }
    /**
     * Drops the AABB prefix Minecraft prints and trims trailing zeros.
     */
    @Override public String toString() { return String.format("[%s, %s, %s] -> [%s, %s, %s]", n(minX), n(minY), n(minZ), n(maxX), n(maxY), n(maxZ)); }
    private static String n(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.4f", d).replaceAll("0+$", ""); }
}
