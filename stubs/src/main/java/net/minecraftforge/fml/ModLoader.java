// Stand-in for Forge's mod loading: finds the mod beside its mods.toml, constructs it, registers its subscribers and posts the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final List<String> STAND_IN = List.of("net/minecraft/", "net/minecraftforge/", "mezz/", "com/mojang/");
    private static ModLoader loaded;

    public final String modId;
    public final Object mod;
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final List<Class<?>> jeiPlugins = new ArrayList<>();
    public final Map<ResourceLocation, IGuiOverlay> overlays = RegisterGuiOverlaysEvent.newOrder();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers;

    /** Loads the mod once per JVM; later calls answer the same loaded mod. */
    public static synchronized ModLoader load() {
        if (loaded == null) {
            try {
                loaded = new ModLoader();
            } catch (IOException | ReflectiveOperationException | URISyntaxException e) {
                throw new IllegalStateException("Failed to load the mod: " + e, e);
            }
        }
        return loaded;
    }

    private ModLoader() throws IOException, ReflectiveOperationException, URISyntaxException {
        URL toml = getClass().getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IOException("No META-INF/mods.toml on the classpath");
        UnmodifiableConfig mods;
        try (Reader in = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            mods = new TomlParser().parse(in);
        }
        List<UnmodifiableConfig> entries = mods.get("mods");
        // Only the first [[mods]] entry is loaded here, while Forge loads every entry in the file.
        modId = entries.get(0).get("modId");

        // The vanilla content the mod names is registered before anything of the mod's.
        for (String c : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents",
                "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.entity.EntityType")) Class.forName(c);

        Class<?> modClass = null;
        for (String name : classesBeside(toml)) {
            Class<?> c = Class.forName(name, false, getClass().getClassLoader());
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)) modClass = c;
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
            if (c.isAnnotationPresent(JeiPlugin.class)) jeiPlugins.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside mods.toml");

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        var constructor = modClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        mod = constructor.newInstance();
        for (Class<?> c : subscribers) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (!s.modid().isEmpty() && !s.modid().equals(modId)) continue;
            // A single-player client: CLIENT subscribers are registered too.
            if (!Arrays.asList(s.value()).contains(Dist.CLIENT)) continue;
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) modBus.post(new RegisterEvent(registry));

        readConfigs();

        postEverywhere(new RegisterCapabilitiesEvent());
        // Work enqueued on this event is never run here, while Forge runs it on the main thread
        // after the event.
        postEverywhere(new FMLCommonSetupEvent());
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        postEverywhere(clientSetup);
        clientSetup.runEnqueuedWork();
        postEverywhere(new RegisterGuiOverlaysEvent(modId, overlays));
        postEverywhere(new RegisterParticleProvidersEvent());
        postEverywhere(new ParticleFactoryRegisterEvent());
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());

        try (InputStream lang = getClass().getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) Language.load(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
        }
        Minecraft.m_91087_().f_91061_.loadSprites();
    }

    /** Reads config/<file name> under the run folder for each registered config; a missing file means the defaults. */
    public void readConfigs() {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            // Every config type is read from the config folder here and a missing file is not
            // written, while Forge keeps SERVER configs under each world's serverconfig folder and
            // writes missing files with their defaults.
            Path file = Paths.get("config", config.fileName());
            try (Reader in = Files.isRegularFile(file) ? Files.newBufferedReader(file) : new java.io.StringReader("")) {
                config.spec().acceptConfig(new TomlParser().parse(in));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    /** Each event goes where the mod listens for it: the mod bus and the game bus. */
    private static void postEverywhere(Event event) {
        // Forge posts these loading events on the mod bus only, so a handler registered on the
        // game bus runs here but would not in Forge.
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        MinecraftForge.EVENT_BUS.post(event);
    }

    /** The classes in the same classpath root (folder or jar) as mods.toml, the stand-in's packages aside. */
    private static List<String> classesBeside(URL toml) throws IOException, URISyntaxException {
        return filesBeside(toml, 1).stream().filter(f -> f.endsWith(".class") && !f.contains("-") && STAND_IN.stream().noneMatch(f::startsWith))
                .map(f -> f.substring(0, f.length() - 6).replace('/', '.')).sorted().toList();
    }

    /** Every file in the classpath root (jar or folder) that holds the resource, which lies depth folders below that root. */
    public static List<String> filesBeside(URL resource, int depth) throws IOException, URISyntaxException {
        List<String> files = new ArrayList<>();
        if (resource.getProtocol().equals("jar")) {
            try (var jar = ((JarURLConnection) resource.openConnection()).getJarFile()) {
                jar.stream().forEach(e -> files.add(e.getName()));
            }
        } else {
            Path root = Paths.get(resource.toURI());
            for (int i = 0; i <= depth; i++) root = root.getParent();
            Path base = root;
            try (Stream<Path> walk = Files.walk(base)) {
                walk.forEach(p -> files.add(base.relativize(p).toString().replace('\\', '/')));
            }
        }
        return files;
    }
}
