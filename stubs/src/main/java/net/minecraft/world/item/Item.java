// Stand-in for Minecraft's Item: an item kind, its stack size, tab, bar and use.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    protected final CreativeModeTab category;
    private final int maxStackSize;

    public Item(Properties properties) { this.category = properties.category; this.maxStackSize = properties.maxStackSize; }

    @Override public Item m_5456_() { return this; }
    public int getMaxStackSize() { return maxStackSize; }
    public String m_5524_() { ResourceLocation id = ForgeRegistries.ITEMS.getKey(this); return "item." + id.getNamespace() + "." + id.getPath(); }
    /**
     * The bar never shows and its width and colour are fixed here, while Minecraft derives them
     * from the stack's damage.
     */
    public boolean m_142522_(ItemStack stack) { return false; }
    public int m_142158_(ItemStack stack) { return 13; }
    public int m_142159_(ItemStack stack) { return 0xFFFFFF; }
    public boolean m_41470_() { return false; }
    protected boolean m_220152_(CreativeModeTab tab) { return category != null && tab == category; }
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) { if (m_220152_(tab)) items.add(new ItemStack(this)); }
    /**
     * Always passes here, while Minecraft starts eating an edible item.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        CreativeModeTab category;
        int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) { this.category = tab; return this; }
        public Properties m_41487_(int size) { this.maxStackSize = size; return this; }
    }
}
