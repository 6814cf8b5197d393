/*
 * Declares blocks under the "bodyhygiene" namespace on one DeferredRegister. Each entry holds only
 * a supplier, so no block object exists until register(eventBus) attaches the register to the bus
 * and the block registry event fires. Other code reaches the blocks through the RegistryObject
 * fields, for example BTab calling Shower.get(). The private helpers pair a block entry with a
 * BlockItem of the same id in BItems.ITEMS.
 */
package net.rallelia.bodyhygiene.register;

import java.util.function.Supplier;

import net.rallelia.bodyhygiene.block.BarrelBlandBlock;
import net.rallelia.bodyhygiene.block.BathtubBlock;
import net.rallelia.bodyhygiene.block.BathtubdBlock;
import net.rallelia.bodyhygiene.block.ShowerBlock;
import net.rallelia.bodyhygiene.block.SoapBlock;
import net.rallelia.bodyhygiene.block.SoapMoldBrickBlock;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BBlocks {
    /**
     * The namespace given here prefixes every id below, so "shower" becomes bodyhygiene:shower.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "bodyhygiene");

    /**
     * BTab resolves this entry, so it must not be read before block registration has run.
     */
    public static final RegistryObject<Block> Shower = BLOCKS.register("shower", ()
            -> new ShowerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.0f)));
    /**
     * Barrel and bathtub entries start from a vanilla block's properties, while shower and soap
     * mold brick start from a material.
     */
    public static final RegistryObject<Block> Barrel_bland = BLOCKS.register("barrel_bland", ()
            -> new BarrelBlandBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(1.0f)));
    public static final RegistryObject<Block> Soap_mold_brick = BLOCKS.register("soap_mold_brick", ()
            -> new SoapMoldBrickBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(1.0f)));
    /**
     * Both bathtub ids end their chain with a no-argument call instead of a 1.0f value, so a
     * change to one should be mirrored on the other.
     */
    public static final RegistryObject<Block> Bathtub = BLOCKS.register("bathtub", ()
            -> new BathtubBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));
    public static final RegistryObject<Block> Bathtubd = BLOCKS.register("bathtubd", ()
            -> new BathtubdBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));
    /**
     * Every soap entry from here down repeats the same base block and 0.5f value, so a change
     * meant for all soaps must be made on each line.
     */
    public static final RegistryObject<Block> Dandelion_soap = BLOCKS.register("dandelion_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    /**
     * Registered under the id "pc", which is not formed like the other soap ids; resource files
     * and saved worlds resolve this block by "pc".
     */
    public static final RegistryObject<Block> Poppy_soap = BLOCKS.register("pc", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Blue_orchid_soap = BLOCKS.register("blue_orchid_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Allium_soap = BLOCKS.register("allium_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Azure_bluet_soap = BLOCKS.register("azure_bluet_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Red_tulip_soap = BLOCKS.register("red_tulip_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Orange_tulip_soap = BLOCKS.register("orange_tulip_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> White_tulip_soap = BLOCKS.register("white_tulip_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Pink_tulip_soap = BLOCKS.register("pink_tulip_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Oxeye_daisy_soap = BLOCKS.register("oxeye_daisy_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Cornflower_soap = BLOCKS.register("cornflower_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Lily_of_the_valley_soap = BLOCKS.register("lily_of_the_valley_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Wither_rose_soap = BLOCKS.register("wither_rose_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Spore_blossom_soap = BLOCKS.register("spore_blossom_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Sunflower_soap = BLOCKS.register("sunflower_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Lilac_soap = BLOCKS.register("lilac_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Rose_bush_soap = BLOCKS.register("rose_bush_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));
    public static final RegistryObject<Block> Peony_soap = BLOCKS.register("peony_soap", ()
            -> new SoapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50720_).m_60978_(0.5f)));

    /**
     * Registers the block and then a BlockItem under the same string, returning the block entry so
     * callers keep a typed handle.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String pString, Supplier<T> pSupplier, CreativeModeTab pCreativeModeTab) {
        RegistryObject<T> pRegistry = BLOCKS.register(pString, pSupplier);
        registerBlockItem(pString, pRegistry, pCreativeModeTab);
        return pRegistry;
    }

    /**
     * The item supplier resolves the block only when the item registry fires, after blocks are
     * registered; resolving it here, outside the supplier, would run before the block exists.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String pString, RegistryObject<T> pRegistryObject, CreativeModeTab pCreativeModeTab) {
        return BItems.ITEMS.register(
                pString,
                () -> new BlockItem(
                        pRegistryObject.get(),
                        new Item.Properties().m_41491_(pCreativeModeTab)
                )
        );
    }

    /**
     * Must be called once with the mod event bus during mod construction, before registry events
     * fire, or none of the suppliers above ever run.
     */
    public static void register(IEventBus eventBus) { BLOCKS.register(eventBus); }
}
