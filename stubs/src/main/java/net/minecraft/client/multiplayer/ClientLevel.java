// Stand-in for Minecraft's ClientLevel: the client's view of the server's level, with its own recipe copy.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ServerLevel server) { super(true, server); }
}
