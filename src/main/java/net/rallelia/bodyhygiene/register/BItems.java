/*
 * Declares every item of the bodyhygiene namespace as a lazily built entry in one
 * DeferredRegister. Each field holds a RegistryObject whose supplier creates the Item only when
 * Forge's item registration runs, and register hands the whole list to the mod event bus. Plain
 * items, one OilBucketItem, BlockItems and SoapItems are mixed. Block-backed entries look up their
 * block from BBlocks inside the supplier, so those blocks must already be registered by then. All
 * entries except Bathtub pass BTab.BODYHYGIENEMOD_TAB to m_41491_.
 */
package net.rallelia.bodyhygiene.register;

import net.rallelia.bodyhygiene.item.BTab;
import net.rallelia.bodyhygiene.item.OilBucketItem;
import net.rallelia.bodyhygiene.item.SoapItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BItems {

    /**
     * Must stay above every field below: static fields initialise top to bottom, so a register
     * call placed before this line would run on a null ITEMS and throw NullPointerException while
     * the class loads. The string is the namespace that prefixes every key below, e.g.
     * bodyhygiene:ash.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bodyhygiene");

    /**
     * register only records the name and lambda and does not run the supplier here; calling get()
     * on the returned RegistryObject before Forge fires item registration throws. Every entry
     * except Ash also chains m_41487_(1).
     */
    public static final RegistryObject<Item> Pumpkin_seeds_bucket = ITEMS.register("pumpkin_seeds_bucket",
     () -> new Item(new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    /**
     * The only entry built as OilBucketItem; its behaviour lives in that class, and its properties
     * match the plain bucket items around it.
     */
    public static final RegistryObject<Item> Oil_bucket = ITEMS.register("oil_bucket",
            () -> new OilBucketItem(new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Ash_bucket = ITEMS.register("ash_bucket",
            () -> new Item(new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Ash = ITEMS.register("ash",
            () -> new Item(new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB)));
    public static final RegistryObject<Item> Caustic_bland_bowl = ITEMS.register("caustic_bland_bowl",
            () -> new Item(new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));

    /**
     * BBlocks.Barrel_bland.get() is called inside the lambda, not at field initialisation, so the
     * block is looked up only while items are being registered, after blocks. Moving get() outside
     * the supplier would run it while this class loads and fail.
     */
    public static final RegistryObject<Item> Barrel_bland = ITEMS.register("barrel_bland",
            () -> new BlockItem(BBlocks.Barrel_bland.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));

    public static final RegistryObject<Item> Soap_mold_brick = ITEMS.register("soap_mold_brick",
            () -> new BlockItem(BBlocks.Soap_mold_brick.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));

    public static final RegistryObject<Item> SHOWER = ITEMS.register("shower", () -> new BlockItem(BBlocks.Shower.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    /**
     * Unlike its neighbours, Bathtub passes null to m_41491_ instead of BTab.BODYHYGIENEMOD_TAB.
     */
    public static final RegistryObject<Item> Bathtub = ITEMS.register("bathtub", () -> new BlockItem(BBlocks.Bathtub.get(), new Item.Properties().m_41491_(null).m_41487_(1)));

    /**
     * Each soap pairs one SoapItem with the BBlocks entry of the same flower, so adding a flavour
     * needs both a block in BBlocks and a line here.
     */
    public static final RegistryObject<Item> Dandelion_soap = ITEMS.register("dandelion_soap", () -> new SoapItem(BBlocks.Dandelion_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Poppy_soap = ITEMS.register("poppy_soap", () -> new SoapItem(BBlocks.Poppy_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Blue_orchid_soap = ITEMS.register("blue_orchid_soap", () -> new SoapItem(BBlocks.Blue_orchid_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Allium_soap = ITEMS.register("allium_soap", () -> new SoapItem(BBlocks.Allium_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Azure_bluet_soap = ITEMS.register("azure_bluet_soap", () -> new SoapItem(BBlocks.Azure_bluet_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Red_tulip_soap = ITEMS.register("red_tulip_soap", () -> new SoapItem(BBlocks.Red_tulip_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Orange_tulip_soap = ITEMS.register("orange_tulip_soap", () -> new SoapItem(BBlocks.Orange_tulip_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> White_tulip_soap = ITEMS.register("white_tulip_soap", () -> new SoapItem(BBlocks.White_tulip_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Pink_tulip_soap = ITEMS.register("pink_tulip_soap", () -> new SoapItem(BBlocks.Pink_tulip_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Oxeye_daisy_soap = ITEMS.register("oxeye_daisy_soap", () -> new SoapItem(BBlocks.Oxeye_daisy_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Cornflower_soap = ITEMS.register("cornflower_soap", () -> new SoapItem(BBlocks.Cornflower_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Lily_of_the_valley_soap = ITEMS.register("lily_of_the_valley_soap", () -> new SoapItem(BBlocks.Lily_of_the_valley_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Wither_rose_soap = ITEMS.register("wither_rose_soap", () -> new SoapItem(BBlocks.Wither_rose_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Spore_blossom_soap = ITEMS.register("spore_blossom_soap", () -> new SoapItem(BBlocks.Spore_blossom_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Sunflower_soap = ITEMS.register("sunflower_soap", () -> new SoapItem(BBlocks.Sunflower_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Lilac_soap = ITEMS.register("lilac_soap", () -> new SoapItem(BBlocks.Lilac_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Rose_bush_soap = ITEMS.register("rose_bush_soap", () -> new SoapItem(BBlocks.Rose_bush_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));
    public static final RegistryObject<Item> Peony_soap = ITEMS.register("peony_soap", () -> new SoapItem(BBlocks.Peony_soap.get(), new Item.Properties().m_41491_(BTab.BODYHYGIENEMOD_TAB).m_41487_(1)));


    /**
     * Must be called once with the mod event bus during mod construction; until then the entries
     * above are only recorded and none of them reaches the item registry.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
