// Stand-in for Minecraft's ParticleEngine: providers by type, their sprite sets, and the live particles.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.GameLog;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        MutableSpriteSet sprites = new MutableSpriteSet();
        spriteSets.put(type, sprites);
        providers.put(type, registration.m_107419_(sprites));
    }

    public ParticleProvider<?> getProvider(ParticleType<?> type) { return providers.get(type); }
    public List<Particle> getParticles() { return particles; }

    /** Fills each provider's sprite set from assets/<ns>/particles/<id>.json; every texture it names must exist. */
    public void loadSprites() throws IOException {
        for (Map.Entry<ParticleType<?>, MutableSpriteSet> e : spriteSets.entrySet()) {
            ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(e.getKey());
            String path = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
            try (InputStream in = resource(path)) {
                e.getValue().sprites.clear();
                for (var t : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                    ResourceLocation tex = new ResourceLocation(t.getAsString());
                    resource("assets/" + tex.getNamespace() + "/textures/particle/" + tex.getPath() + ".png").close();
                    e.getValue().sprites.add(new TextureAtlasSprite(tex));
                }
            }
            if (e.getValue().sprites.isEmpty()) throw new IOException("No textures in " + path);
        }
    }

    private static InputStream resource(String path) throws IOException {
        InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IOException("Missing resource " + path);
        return in;
    }

    /** Counts the particle for the log, and builds it where a provider is registered for its type. */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
        GameLog.particle(String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(options.getType())));
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
        if (provider == null) return null;
        Particle particle = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
        // New particles join the live list at once and without any cap, whereas Minecraft queues
        // them until its next tick and limits how many each render type keeps.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void tick() {
        particles.forEach(Particle::m_5989_);
        particles.removeIf(p -> !p.isAlive());
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    static class MutableSpriteSet implements SpriteSet {
        final List<TextureAtlasSprite> sprites = new ArrayList<>();

        @Override public TextureAtlasSprite m_5819_(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1)); }
        @Override public TextureAtlasSprite m_213979_(RandomSource random) { return sprites.get(random.nextInt(sprites.size())); }
    }
}
