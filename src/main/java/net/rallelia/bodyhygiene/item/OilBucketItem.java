/*
 * Item subclass that changes nothing except one overridden method that always returns true.
 */
package net.rallelia.bodyhygiene.item;

import net.minecraft.world.item.Item;

public class OilBucketItem extends Item {
    public OilBucketItem(Properties pProperties) { super(pProperties); }

    @Override
    public boolean m_41470_() { return true; }
}
