/*
 * Tracks a per-player counter between 0 and 3000, starting at 1500, and converts it into hygiene
 * steps. A server-side end-of-tick handler looks up both capabilities on the ticking player. When
 * the counter sits at exactly 3000 the handler raises hygiene by one, and at exactly 0 it lowers
 * it by one. Either way it resets the counter to 1500 and sends both new values to that player.
 * While hygiene is 0 it also applies the DIRTY effect under further player checks.
 */
package net.rallelia.bodyhygiene.bodyhygiene;

import net.rallelia.bodyhygiene.networking.packet.BodyHygieneAdittionDataSyncPacket;
import net.rallelia.bodyhygiene.networking.packet.BodyHygieneDataSyncPacket;
import net.rallelia.bodyhygiene.register.BEffects;
import net.rallelia.bodyhygiene.register.BMessages;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bodyhygiene")
public class PlayerBodyHygieneAdittion {
    /**
     * This is the midpoint of the range, and the handler resets the counter to this same 1500
     * after every hygiene step.
     */
    private int bodyhygiene_adittion = 1500;
    private final int min_bodyhygiene_adittion = 0;
    private final int max_bodyhygiene_adittion = 3000;

    public int getBodyHygieneAdittion(){
        return bodyhygiene_adittion;
    }

    public void addBodyHygieneAdittion(int add){
        // The clamp lands the counter exactly on 3000, which is what the equality test in the
        // handler needs: 2995 plus 10 gives 3000.
        this.bodyhygiene_adittion = Math.min(this.bodyhygiene_adittion + add, this.max_bodyhygiene_adittion);
    }

    public void subBodyHygieneAdittion(int sub){
        // Clamping to 0 lets the handler's exact-minimum test fire: 4 minus 10 gives 0, not -6.
        this.bodyhygiene_adittion = Math.max(this.bodyhygiene_adittion - sub, this.min_bodyhygiene_adittion);
    }

    /**
     * Not clamped, so a value outside 0–3000 equals neither bound. The handler stays idle until a
     * later add (from above) or sub (from below) clamps the value onto the bound.
     */
    public void setBodyHygieneAdittion(int set){
        this.bodyhygiene_adittion = set;
    }

    public void copyFrom(PlayerBodyHygieneAdittion source){
        this.bodyhygiene_adittion = source.bodyhygiene_adittion;
    }

    public void saveNBTData(CompoundTag nbt){
        nbt.m_128405_("bodyhygiene_adittion", bodyhygiene_adittion);
    }

    public void loadNBTData(CompoundTag nbt){
        bodyhygiene_adittion = nbt.m_128451_("bodyhygiene_adittion");
    }

    @SubscribeEvent
    public static void adittionBodyHygiene(TickEvent.PlayerTickEvent event){
        if (event.side == LogicalSide.SERVER && !event.player.f_19853_.m_5776_() && event.phase == TickEvent.Phase.END){
            // Both nested ifPresent calls must find their capability, otherwise nothing happens
            // for that player this tick.
            event.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                event.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene).ifPresent(bodyhygiene -> {
                    if (bodyhygieneadittion.getBodyHygieneAdittion() == bodyhygieneadittion.max_bodyhygiene_adittion) {
                        bodyhygiene.addBodyHygiene(1);
                        BMessages.sendToPlayer(new BodyHygieneDataSyncPacket(bodyhygiene.getBodyHygiene()), ((ServerPlayer) event.player));
                        bodyhygieneadittion.setBodyHygieneAdittion(1500);
                        BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), ((ServerPlayer) event.player));
                    }
                    // After a step above, the counter is back at 1500, so this minimum check
                    // cannot also fire in the same tick.
                    if (bodyhygieneadittion.getBodyHygieneAdittion() == bodyhygieneadittion.min_bodyhygiene_adittion) {
                        bodyhygiene.subBodyHygiene(1);
                        BMessages.sendToPlayer(new BodyHygieneDataSyncPacket(bodyhygiene.getBodyHygiene()), ((ServerPlayer) event.player));
                        bodyhygieneadittion.setBodyHygieneAdittion(1500);
                        BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), ((ServerPlayer) event.player));
                    }
                    if (bodyhygiene.getBodyHygiene() == 0 && !event.player.m_7500_() && !event.player.m_5833_()) {
                        // The effect lasts 50 ticks at amplifier 0, is ambient, and has its
                        // particles and icon hidden. It is re-applied on every qualifying tick, so
                        // it persists as long as hygiene stays 0.
                        event.player.m_7292_(new MobEffectInstance(BEffects.DIRTY.get(), 50, 0, true, false, false));
                    }
                });
            });
        }
    }
}
