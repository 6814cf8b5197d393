// Stand-in for Forge's ItemHandlerHelper: gives a player a stack, dropping at its feet what the inventory cannot take.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        // No pickup sound, unlike Forge's.
        if (!player.m_36356_(stack) && !stack.m_41619_())
            player.f_19853_.m_7967_(new ItemEntity(player.f_19853_, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
    }
}
