/*
 * Loads the mod once and checks what it put into the registries, the config list, the network
 * channel and the client hooks. The counts filter each registry by the bodyhygiene namespace, so
 * the game's own entries are left out. Several checks, such as those on the channel's messages and
 * the overlays, compare ordered lists, so they also fix the order in which registration happened.
 */
package net.rallelia.bodyhygiene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.rallelia.bodyhygiene.bodyhygiene.PlayerBodyHygieneProvider;
import net.rallelia.bodyhygiene.chair.ChairRender;
import net.rallelia.bodyhygiene.networking.packet.BodyHygieneAdittionDataSyncPacket;
import net.rallelia.bodyhygiene.networking.packet.BodyHygieneDataSyncPacket;
import net.rallelia.bodyhygiene.networking.packet.PlayerMoventSyncPacket;
import net.rallelia.bodyhygiene.particle.DirtyParticle;
import net.rallelia.bodyhygiene.register.BEntities;
import net.rallelia.bodyhygiene.register.BParticles;
import net.rallelia.bodyhygiene.register.JEIBPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

/** Job 1: what Forge's loading of BodyHygiene registers. */
class LoadTest {
    /**
     * Counts only the entries whose key is in the bodyhygiene namespace.
     */
    private static long ours(IForgeRegistry<?> registry) {
        return registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals("bodyhygiene")).count();
    }

    @Test
    void loadingRegistersEverything() {
        ModLoader loader = ModLoader.load();
        assertInstanceOf(BodyHygiene.class, loader.mod);
        // 5 furniture blocks and 18 soaps; their items plus 5 plain ones, the bathtub half aside.
        assertEquals(23, ours(ForgeRegistries.BLOCKS));
        // The 23 blocks less the bathtub half give 22 items, and 5 plain items bring the total to
        // 27.
        assertEquals(27, ours(ForgeRegistries.ITEMS));
        // The two effects are Dirty and Soapy.
        assertEquals(2, ours(ForgeRegistries.MOB_EFFECTS));
        assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("bodyhygiene", "dirty")));
        assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("bodyhygiene", "water_falling")));
        assertEquals(2, ours(ForgeRegistries.RECIPE_SERIALIZERS));
        assertTrue(ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation("bodyhygiene", "chair")));
        // The client file sits in a bodyhygiene subfolder and the server file directly in the
        // config folder; the client file is registered first.
        assertEquals(List.of("bodyhygiene/bodyhygiene-client.toml", "bodyhygiene-server.toml"),
                ModLoadingContext.get().getConfigs().stream().map(c -> c.fileName()).toList());

        var channel = NetworkRegistry.getChannels().stream().filter(c -> c.getName().getNamespace().equals("bodyhygiene")).findFirst().orElseThrow();
        // The order must match the ids that BMessages.register hands out: 0, 1 and 2.
        assertEquals(List.of(BodyHygieneDataSyncPacket.class, BodyHygieneAdittionDataSyncPacket.class, PlayerMoventSyncPacket.class), List.copyOf(channel.getMessages().keySet()));

        assertInstanceOf(ChairRender.class, loader.renderers.get(BEntities.CHAIR.get()));
        long soapStates = ForgeRegistries.ITEMS.getValues().stream()
                .filter(i -> ItemProperties.getProperties(i).containsKey(new ResourceLocation("bodyhygiene", "soap_state"))).count();
        // Each of the 18 soap items carries the soap_state property that is read when the item is
        // drawn.
        assertEquals(18, soapStates);
        assertEquals(List.of(new ResourceLocation("bodyhygiene", "bodyhygiene"), new ResourceLocation("bodyhygiene", "bodyhygiene_variable")), List.copyOf(loader.overlays.keySet()));
        assertInstanceOf(DirtyParticle.Provider.class, Minecraft.m_91087_().f_91061_.getProvider(BParticles.DIRTY.get()));
        assertEquals(List.of(JEIBPlugin.class), loader.jeiPlugins);
        // Both capabilities must be registered before any player can carry the values.
        assertTrue(PlayerBodyHygieneProvider.Player_BodyHygiene.isRegistered() && PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion.isRegistered());
    }
}
