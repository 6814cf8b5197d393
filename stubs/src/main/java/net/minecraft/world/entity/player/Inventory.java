// Stand-in for Minecraft's Inventory: 36 slots, the selected one in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    /** Adds what fits, first onto like stacks (the selected slot first), then into empty slots; true when all of it went in. */
    public boolean m_36054_(ItemStack stack) {
        // Lacks Minecraft's creative case: a stack fitting nowhere is emptied and counts as added.
        if (stack.m_41619_()) return false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = -1; i < items.size() && !stack.m_41619_(); i++) {
                int slot = i < 0 ? selected : i;
                ItemStack there = items.get(slot);
                if (pass == 0 && !there.m_41619_() && ItemStack.isSameItemSameTags(there, stack) && there.m_41613_() < there.getMaxStackSize()) {
                    int moved = Math.min(stack.m_41613_(), there.getMaxStackSize() - there.m_41613_());
                    there.grow(moved);
                    stack.m_41774_(moved);
                } else if (pass == 1 && there.m_41619_()) {
                    int moved = Math.min(stack.m_41613_(), stack.getMaxStackSize());
                    ItemStack put = stack.m_41777_();
                    put.m_41764_(moved);
                    items.set(slot, put);
                    stack.m_41774_(moved);
                }
            }
        }
        return stack.m_41619_();
    }
}
