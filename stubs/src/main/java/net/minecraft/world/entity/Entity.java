// Stand-in for Minecraft's Entity: position, rotation, motion, riding, sounds and saved data; no physics.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.GameLog;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    public Level f_19853_;
    public boolean f_19794_;
    protected final RandomSource random = RandomSource.create();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    /**
     * onGround starts true here; a new Minecraft entity starts off the ground.
     */
    private boolean onGround = true, sprinting, removed;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_8097_();
        gatherCapabilities(this);
    }

    public int getId() { return id; }
    public EntityType<?> getType() { return type; }
    /**
     * Shows the type id as literal text; Minecraft uses the type's translated name or a custom
     * name.
     */
    public Component m_7755_() { return Component.m_237113_(type.toString()); }

    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public final int m_146903_() { return (int) Math.floor(x); }
    public final int m_146904_() { return (int) Math.floor(y); }
    public final int m_146907_() { return (int) Math.floor(z); }
    public BlockPos m_20183_() { return new BlockPos(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    protected void m_19915_(float yRot, float xRot) { this.yRot = yRot % 360.0F; this.xRot = xRot % 360.0F; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
    public boolean m_20096_() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public boolean m_20142_() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean m_5833_() { return false; }

    public double m_20208_(double scale) { return x + (2.0D * random.m_188500_() - 1.0D) * type.getWidth() * scale; }
    public double m_20187_() { return y + type.getHeight() * random.m_188500_(); }
    public double m_20262_(double scale) { return z + (2.0D * random.m_188500_() - 1.0D) * type.getWidth() * scale; }
    public double getEyeY() { return y + type.getHeight() * 0.85F; }

    /**
     * Only checks for the water block at the feet; Minecraft tracks fluid contact each tick.
     */
    public boolean m_20069_() { return f_19853_.m_8055_(m_20183_()).m_60734_() == Blocks.f_49990_; }
    /**
     * Likewise only the block at eye height.
     */
    public boolean m_5842_() { return f_19853_.m_8055_(new BlockPos(x, getEyeY(), z)).m_60734_() == Blocks.f_49990_; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.playSound(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public final List<Entity> m_20197_() { return passengers; }
    public Entity getVehicle() { return vehicle; }

    /**
     * Calls no ride checks, unlike Minecraft, which consults canRide and the vehicle's
     * canAddPassenger.
     */
    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this.vehicle || vehicle == this) return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    protected void m_20348_(Entity passenger) { passengers.add(passenger); }
    protected boolean m_7341_(Entity vehicle) { return true; }

    public boolean isRemoved() { return removed; }

    public final void m_146870_() {
        removed = true;
        new ArrayList<>(passengers).forEach(Entity::m_8127_);
        m_8127_();
        invalidateCaps();
        f_19853_.removeEntity(this);
    }

    /**
     * Does nothing here; Minecraft's tick runs the base entity update.
     */
    public void m_8119_() {}

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public abstract Packet<?> m_5654_();

    /** Position, rotation, the entity's own data and its capabilities (under "ForgeCaps"). */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Packs position and yaw into one string; Minecraft saves Pos and Rotation as number
        // lists, with Motion and more.
        tag.putString("Pos", x + " " + y + " " + z + " " + yRot);
        m_7380_(tag);
        CompoundTag caps = serializeCaps();
        if (caps != null) tag.put("ForgeCaps", caps);
        return tag;
    }

    public void load(CompoundTag tag) {
        String[] pos = tag.getString("Pos").split(" ");
        if (pos.length == 4) { m_6034_(Double.parseDouble(pos[0]), Double.parseDouble(pos[1]), Double.parseDouble(pos[2])); yRot = Float.parseFloat(pos[3]); }
        m_7378_(tag);
        if (tag.m_128425_("ForgeCaps", CompoundTag.TAG_COMPOUND)) deserializeCaps(tag.getCompound("ForgeCaps"));
    }

    @Override public String toString() { return type + "#" + id + String.format(" at %.2f %.2f %.2f", x, y, z); }

    /** An entity with nothing of its own to save or send. */
    public static abstract class Plain extends Entity {
        protected Plain(EntityType<?> type, Level level) { super(type, level); }
        @Override protected void m_8097_() {}
        @Override protected void m_7378_(CompoundTag tag) {}
        @Override protected void m_7380_(CompoundTag tag) {}
        @Override public Packet<?> m_5654_() { return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this); }
    }
}
