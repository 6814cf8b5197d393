// Stand-in for Minecraft's Items: the vanilla items the mod names, under their real ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air", 64);
    public static final Item f_41939_ = register("dandelion", 64);
    public static final Item f_41940_ = register("poppy", 64);
    public static final Item f_41941_ = register("blue_orchid", 64);
    public static final Item f_41942_ = register("allium", 64);
    public static final Item f_41943_ = register("azure_bluet", 64);
    public static final Item f_41944_ = register("red_tulip", 64);
    public static final Item f_41945_ = register("orange_tulip", 64);
    public static final Item f_41946_ = register("white_tulip", 64);
    public static final Item f_41947_ = register("pink_tulip", 64);
    public static final Item f_41948_ = register("oxeye_daisy", 64);
    public static final Item f_41949_ = register("cornflower", 64);
    public static final Item f_41950_ = register("lily_of_the_valley", 64);
    public static final Item f_41951_ = register("wither_rose", 64);
    public static final Item f_151014_ = register("spore_blossom", 64);
    public static final Item f_42206_ = register("sunflower", 64);
    public static final Item f_42207_ = register("lilac", 64);
    public static final Item f_42208_ = register("rose_bush", 64);
    public static final Item f_42209_ = register("peony", 64);
    public static final Item f_42399_ = register("bowl", 64);
    public static final Item f_42405_ = register("wheat", 64);
    public static final Item f_42446_ = register("bucket", 16);
    public static final Item f_42447_ = register("water_bucket", 1);

    private static Item register(String id, int stackSize) {
        // Each is a plain Item, so flowers place no block and the water bucket has no use or
        // bucket remainder, unlike Minecraft.
        Item item = new Item(new Item.Properties().m_41487_(stackSize));
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
