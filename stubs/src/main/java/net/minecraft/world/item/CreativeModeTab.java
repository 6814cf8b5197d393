// Stand-in for Minecraft's CreativeModeTab: a creative inventory tab, its icon and its items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    private final String label;
    private ItemStack iconItemStack;

    public CreativeModeTab(String label) { this.label = label; TABS.add(this); }

    public abstract ItemStack m_6976_();
    public String getRecipeFolderName() { return label; }
    public String getDisplayKey() { return "itemGroup." + label; }

    public ItemStack getIconItem() {
        if (iconItemStack == null) iconItemStack = m_6976_();
        return iconItemStack;
    }

    /** Every registered item adds what it shows in this tab. */
    public void fillItemList(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) item.m_6787_(this, items);
    }
}
