/*
 * Creative tab registered as "bodyhygiene"; its one overridden method builds a fresh shower block
 * stack from BBlocks, so it needs that block registered first.
 */
package net.rallelia.bodyhygiene.item;

import net.rallelia.bodyhygiene.register.BBlocks;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class BTab {
    public static final CreativeModeTab BODYHYGIENEMOD_TAB = new CreativeModeTab("bodyhygienetab") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(BBlocks.Shower.get());
        }
    };
}
