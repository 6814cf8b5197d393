/*
 * A client-only tick listener that reports qualifying player movement to the server with
 * argument-less PlayerMoventSyncPacket messages. For each player tick it reads the block state at
 * the player's position and checks the conditions. If they all pass, it sends one packet, or two
 * when that block is Blocks.f_220864_. The server can therefore only tell how many packets arrive
 * per tick.
 */
package net.rallelia.bodyhygiene.developments;

import net.rallelia.bodyhygiene.block.ShowerBlock;
import net.rallelia.bodyhygiene.networking.packet.PlayerMoventSyncPacket;
import net.rallelia.bodyhygiene.register.BBlocks;
import net.rallelia.bodyhygiene.register.BMessages;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bodyhygiene", value = {Dist.CLIENT})
class ClientEvents {
    @SubscribeEvent
    public static void PlayerMovement(TickEvent.PlayerTickEvent event){
        double PosX = event.player.m_20185_();
        double PosY = event.player.m_20186_();
        double PosZ = event.player.m_20189_();
        // Read before the filter, on every player tick. BlockPos floors the doubles, so this is
        // the block containing the player's position.
        BlockState blockState = event.player.f_19853_.m_8055_(new BlockPos(PosX, PosY, PosZ));
        // Only the local player's own tick, when walking in survival at tick end, not in rain-exposed
        // spots or water, and not under an active shower with water two blocks below.
        if (event.player == Minecraft.m_91087_().f_91074_ && PlayerStatus.isWalking() && PlayerStatus.isSurvival() && event.phase == TickEvent.Phase.END
        && !event.player.f_19853_.m_46758_(new BlockPos(PosX, PosY, PosZ)) && !event.player.m_20069_() && !(blockState.m_60734_() == BBlocks.Shower.get() && blockState.m_61143_(ShowerBlock.STATE_T) && event.player.f_19853_.m_8055_(new BlockPos(PosX, PosY - 2, PosZ)).m_60734_() == Blocks.f_49990_)){
            BMessages.sendToServer(new PlayerMoventSyncPacket());
            // A second packet in the same tick doubles what the server receives for that step.
            if (blockState.m_60734_() == Blocks.f_220864_){
                BMessages.sendToServer(new PlayerMoventSyncPacket());
            }
        }
    }
}
