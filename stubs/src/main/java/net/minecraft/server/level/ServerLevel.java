// Stand-in for Minecraft's ServerLevel: the server's level with its players, scheduled block ticks and particles sent to the client.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private record ScheduledTick(BlockPos pos, Block block, long due) {}

    private final List<ScheduledTick> scheduled = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private long gameTime;

    public ServerLevel() { super(false, null); }

    public List<ServerPlayer> players() {
        return getEntities().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
    }

    /** One tick at the same position for the same block at a time. */
    @Override public void m_186460_(BlockPos pos, Block block, int delay) {
        if (scheduled.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block)) scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /** Advances the game time and runs the block ticks now due, where that block still stands. */
    public void tickBlocks() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduled.iterator(); it.hasNext(); ) {
            ScheduledTick t = it.next();
            if (t.due <= gameTime) { due.add(t); it.remove(); }
        }
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            if (state.m_60734_() == t.block) t.block.m_213897_(state, this, t.pos, random);
        }
    }

    public void tickEntities() {
        for (Entity e : new ArrayList<>(getEntities())) if (!(e instanceof ServerPlayer) && !e.isRemoved()) e.m_8119_();
    }

    /** count 0 sends one particle moving (dx, dy, dz) times speed; more spread them around the point. */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        var engine = Minecraft.m_91087_().f_91061_;
        if (count == 0) engine.createParticle(options, x, y, z, dx * speed, dy * speed, dz * speed);
        for (int i = 0; i < count; i++)
            engine.createParticle(options, x + random.m_188500_() * dx, y + random.m_188500_() * dy, z + random.m_188500_() * dz, 0, 0, 0);
        // Counts every player. Minecraft counts only those in range it sent to.
        return players().size();
    }
}
