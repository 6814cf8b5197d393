// Stand-in for Forge's NetworkHooks: the packet that spawns a mod entity on clients.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public record SpawnEntity(int id, String type, double x, double y, double z) implements Packet<Object> {}

    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity.getId(), entity.getType().toString(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }
}
