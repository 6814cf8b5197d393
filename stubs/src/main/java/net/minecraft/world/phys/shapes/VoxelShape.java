// Stand-in for Minecraft's VoxelShape: a union of boxes, with its bounds.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }
    public List<AABB> toAabbs() { return boxes; }
    public boolean isEmpty() { return boxes.stream().allMatch(b -> b.minX() >= b.maxX() || b.minY() >= b.maxY() || b.minZ() >= b.maxZ()); }
    public AABB bounds() { return boxes.stream().reduce(AABB::union).orElseThrow(() -> new UnsupportedOperationException("No bounds for empty shape.")); }
}
