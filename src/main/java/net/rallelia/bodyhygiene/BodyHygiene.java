/*
 * Entry point of the mod: the constructor hands seven registries and both config specs to the mod
 * event bus, and two setup listeners finish the remaining work later in loading. Client setup
 * attaches the chair renderer and gives eighteen soap items a soap_state model property read from
 * each stack's tag, while common setup only calls BMessages.register.
 */
package net.rallelia.bodyhygiene;

import java.util.ArrayList;
import java.util.List;

import net.rallelia.bodyhygiene.chair.ChairRender;
import net.rallelia.bodyhygiene.register.BBlocks;
import net.rallelia.bodyhygiene.register.BEffects;
import net.rallelia.bodyhygiene.register.BEntities;
import net.rallelia.bodyhygiene.register.BItems;
import net.rallelia.bodyhygiene.register.BMessages;
import net.rallelia.bodyhygiene.register.BParticles;
import net.rallelia.bodyhygiene.register.BRecipes;
import net.rallelia.bodyhygiene.register.BSounds;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BodyHygiene.MOD_ID)
public class BodyHygiene {
    public static final String MOD_ID = "bodyhygiene";

    public BodyHygiene() {
        // Each registry class receives this same mod bus; BEntities exposes its holder ENTITY_TYPE
        // directly instead of through a register helper like the others.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BItems.register(bus);
        BBlocks.register(bus);
        BSounds.register(bus);
        BEffects.register(bus);
        BRecipes.register(bus);
        BParticles.register(bus);
        BEntities.ENTITY_TYPE.register(bus);
        // The method references bind both listeners to this instance, and the bus takes the event
        // each one handles from its parameter type.
        bus.addListener(this::clientSetup);
        bus.addListener(this::commonSetup);
        // The client spec is written to a bodyhygiene subfolder of the config directory, while
        // Forge loads SERVER-type configs separately for each world.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, BodyHygieneConfig.BodyHygieneClientConfig.SPEC, "bodyhygiene/bodyhygiene-client.toml");
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, BodyHygieneConfig.BodyHygieneServerConfig.SPEC, "bodyhygiene-server.toml");
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // The renderer factory is registered straight away, but the item properties below are
        // deferred with enqueueWork so they run on the main thread after parallel setup.
        EntityRenderers.m_174036_(BEntities.CHAIR.get(), ChairRender::new);
        event.enqueueWork(() -> {
            List<Item> itemList = new ArrayList<>();
            itemList.add(BItems.Dandelion_soap.get());
            itemList.add(BItems.Poppy_soap.get());
            itemList.add(BItems.Blue_orchid_soap.get());
            itemList.add(BItems.Allium_soap.get());
            itemList.add(BItems.Azure_bluet_soap.get());
            itemList.add(BItems.Red_tulip_soap.get());
            itemList.add(BItems.Orange_tulip_soap.get());
            itemList.add(BItems.White_tulip_soap.get());
            itemList.add(BItems.Pink_tulip_soap.get());
            itemList.add(BItems.Oxeye_daisy_soap.get());
            itemList.add(BItems.Cornflower_soap.get());
            itemList.add(BItems.Lily_of_the_valley_soap.get());
            itemList.add(BItems.Wither_rose_soap.get());
            itemList.add(BItems.Spore_blossom_soap.get());
            itemList.add(BItems.Sunflower_soap.get());
            itemList.add(BItems.Lilac_soap.get());
            itemList.add(BItems.Rose_bush_soap.get());
            itemList.add(BItems.Peony_soap.get());
            // All eighteen soaps get the same property name and getter, so each soap's model can
            // switch on the integer stored under the key soap in its stack tag, read again each
            // time the property is evaluated.
            for (Item item : itemList) {
                ItemProperties.register(item, new ResourceLocation(MOD_ID, "soap_state"), (itemStack, clientLevel, livingEntity, seed) -> itemStack.m_41784_().m_128451_("soap"));
            }
        });
    }

    /**
     * Fires after registration, and its only action here is BMessages.register.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        BMessages.register();
    }
}
