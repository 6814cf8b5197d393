/*
 * A block item that keeps its remaining uses as an integer under the "soap" key on the stack.
 * Stacks that m_6787_ adds to a list start at 4. getSoap, setSoap and subSoap are the only code
 * that touches that key, and the bar and use overrides read the count through them. Each use
 * applies the SOAPY effect from BEffects. Traced from 4, the count goes 4, 3, 2, 1 over three
 * uses, and the fourth use replaces the stack.
 */
package net.rallelia.bodyhygiene.item;

import net.rallelia.bodyhygiene.register.BEffects;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

public class SoapItem extends BlockItem {
    public SoapItem(Block pBlock, Properties pProperties) { super(pBlock, pProperties); }

    @Override
    public void m_6787_(@NotNull CreativeModeTab pCategory, @NotNull NonNullList<ItemStack> pItems) {
        // A full stack holding 4 uses is added to the list only when the category check passes.
        if (m_220152_(pCategory)) {
            ItemStack soap = new ItemStack(this);
            soap.m_41784_()
                    .m_128405_("soap", 4);
            pItems.add(soap);
        }
    }

    public static int getSoap(ItemStack itemStack) {
        return itemStack.m_41784_().m_128451_("soap");
    }

    public static void setSoap(ItemStack itemStack, int set) {
        itemStack.m_41784_().m_128405_("soap", set);
    }

    public static void subSoap(ItemStack itemStack, int sub) {
        // Clamped at zero so a large subtraction never stores a negative count: 1 minus 3 stores
        // 0.
        setSoap(itemStack, Math.max(getSoap(itemStack) - sub, 0));
    }

    @Override
    public boolean m_142522_(ItemStack pStack) {
        // True for any count other than 4, including 0 and counts above 4.
        return getSoap(pStack) != 4;
    }

    @Override
    public int m_142158_(@NotNull ItemStack pStack) {
        // Bar width scales with the remaining uses out of 4
        if (getSoap(pStack) != 0) {
            // Worked widths: 4 gives 13, 3 gives 9.75 rounded to 10, 2 gives 6.5 rounded to 7, and
            // 1 gives 3.25 rounded to 3; a count of 5 would give 16.25, rounded to 16.
            return Math.round(13.0f - (4 - getSoap(pStack)) * 13.0f / 4.0f);
        }
        return 0;
    }

    @Override
    public int m_142159_(ItemStack pStack) {
        // Constant arguments, so every stack gets the same value whatever its count.
        return Mth.m_14169_(0.0f, 0.0f, 100.0f);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // A count of 2 or more is decremented, while 1 or less takes the branch that removes the
        // stack instead of decrementing.
        if (getSoap(pPlayer.m_21120_(pUsedHand)) > 1) {
            // While SOAPY is already active, the use is refused with a message and no count is
            // spent.
            if (!pPlayer.m_21023_(BEffects.SOAPY.get())) {
                subSoap(pPlayer.m_21120_(pUsedHand), 1);
                pPlayer.m_21011_(pUsedHand, true);
                // 900 ticks is 45 seconds at the usual 20 ticks per second, at amplifier 0.
                pPlayer.m_7292_(new MobEffectInstance(BEffects.SOAPY.get(), 900, 0, true, false));
                pPlayer.m_5496_(SoundEvents.f_11968_, 1.0F, 0.1F);
            } else {
                pPlayer.m_5661_(Component.m_237115_("soap.bodyhygiene.body"), true);
            }
        } else {
            // The held stack is replaced before the effect is added, and this branch adds SOAPY
            // without checking whether it is already active.
            pPlayer.m_21008_(pUsedHand, ItemStack.f_41583_);
            pPlayer.m_5496_(SoundEvents.f_11968_, 1.0F, 0.1F);
            pPlayer.m_7292_(new MobEffectInstance(BEffects.SOAPY.get(), 900, 0, true, false));
        }
        // The hand is read again, so after the last-use branch the result holds the replacement
        // stack and not the soap.
        return InteractionResultHolder.m_19096_(pPlayer.m_21120_(pUsedHand));
    }
}
