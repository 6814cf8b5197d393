/*
 * A minimal rideable entity that stores no data of its own and accepts any passenger. It turns
 * riders to its own yaw and spawns on clients through Forge's NetworkHooks packet. Each tick it
 * may remove itself.
 */
package net.rallelia.bodyhygiene.chair;

import net.rallelia.bodyhygiene.register.BEntities;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class ChairEntity extends Entity {
    public ChairEntity(Level level) {
        super(BEntities.CHAIR.get(), level);
        this.f_19794_ = true;
    }

    public ChairEntity(Level level, Direction direction) {
        this(level);
        this.m_19915_(direction.m_122424_().m_122435_(), 0.0F);
    }

    public void m_8119_() {
        // Because && binds tighter than ||, the m_20197_().isEmpty() check removes the entity on
        // its own. The m_46859_ check applies only when f_46443_ is false.
        if (!this.f_19853_.f_46443_ && this.f_19853_.m_46859_(this.m_20183_()) || this.m_20197_().isEmpty())
            this.m_146870_();
    }

    /**
     * These overrides are empty, so the entity adds no fields of its own to synced or saved data.
     */
    protected void m_8097_() {}

    protected void m_7378_(CompoundTag compoundTag) {}

    protected void m_7380_(CompoundTag compoundTag) {}

    protected boolean m_7341_(Entity entity) {
        return true;
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Turns a passenger to face the same yaw as this entity.
     */
    @Override
    public void m_20348_(Entity entity) {
        // The yaw is copied before super runs, so the parent logic sees the passenger already
        // turned.
        entity.m_146922_(this.m_146908_());
        super.m_20348_(entity);
    }
}
