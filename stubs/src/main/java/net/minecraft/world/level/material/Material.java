// Stand-in for Minecraft's Material: what a block is made of.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76278_ = new Material("stone");
    public static final Material AIR = new Material("air");
    public static final Material WATER = new Material("water");
    public static final Material WOOD = new Material("wood");
    public static final Material DIRT = new Material("dirt");
    private final String name;

    private Material(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
