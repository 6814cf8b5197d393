// Stand-in for Minecraft's Level: block states in a map over a flat ground, weather, one biome, entities, sounds and particles.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameLog;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    /** Where blocks, weather and biome live: the server's level, which the client's copy reads. */
    protected final Level world;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private boolean raining;
    private ResourceKey<Biome> biome = Biomes.PLAINS;

    protected Level(boolean clientSide, Level world) {
        this.f_46443_ = clientSide;
        this.world = world == null ? this : world;
    }

    public boolean m_5776_() { return f_46443_; }
    public RecipeManager m_7465_() { return recipeManager; }
    public List<Entity> getEntities() { return entities; }
    public void setRaining(boolean raining) { world.raining = raining; }
    public void setBiome(ResourceKey<Biome> biome) { world.biome = biome; }

    /** Unset positions are the flat world: ground below y 1, air from there up. */
    @Override public BlockState m_8055_(BlockPos pos) {
        BlockState state = world.blocks.get(pos);
        return state != null ? state : (pos.m_123342_() < 1 ? Blocks.GRASS_BLOCK : Blocks.AIR).m_49966_();
    }

    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).isAir(); }

    /** Sets the state; on the server a changed state gets its block's onPlace. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        // flags is ignored, and neither the old block's onRemove nor neighbour updates run here,
        // while Minecraft's setBlock does both and uses flags to choose client updates.
        world.blocks.put(pos, state);
        if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3); }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) return false;
        // dropBlock is ignored, so nothing drops and no break effect plays, unlike Minecraft's
        // destroyBlock.
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public boolean m_46758_(BlockPos pos) {
        // The biome's precipitation is not checked, so rain falls here even where Minecraft would
        // snow or stay dry.
        if (!world.raining || pos.m_123342_() < 1) return false;
        return world.blocks.entrySet().stream().noneMatch(e -> !e.getValue().isAir() && e.getKey().m_123341_() == pos.m_123341_()
                && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() >= pos.m_123342_());
    }

    public Holder<Biome> m_204166_(BlockPos pos) { return new Holder<>(world.biome); }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        if (!f_46443_ && !(entity instanceof Player)) GameLog.log("spawned " + entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity) && !f_46443_ && !(entity instanceof Player)) GameLog.log("removed " + entity);
    }

    /**
     * Empty, so scheduled block ticks never fire, unlike Minecraft.
     */
    public void m_186460_(BlockPos pos, Block block, int delay) {}

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        GameLog.log(String.format("sound %s at %.2f %.2f %.2f (%s, volume %s, pitch %s)", sound, x, y, z, source.name().toLowerCase(), volume, pitch));
    }

    /** A particle shows on the (single-player) client. */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        // Runs on either side, where Minecraft's server level adds no particles.
        Minecraft.m_91087_().f_91061_.createParticle(options, x, y, z, xd, yd, zd);
    }
}
