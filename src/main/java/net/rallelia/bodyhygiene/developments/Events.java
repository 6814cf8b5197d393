/*
 * Tracks two hygiene values held as capabilities on each player and keeps the client's copy
 * current by sending a sync packet after every change. Capabilities are registered, attached to
 * each new Player and, on death, copied to the respawned player. Per-tick handlers subtract from
 * the Adittion value (running, dirty water) or add to it (water, rain, shower), while jump and
 * block-break events subtract once each. Four static WeakHashMap counters, keyed by Player,
 * throttle the tick handlers so most apply only on every second, third or fourth counted tick. The
 * shower handler reads raintimer without advancing it, so its timing depends on whatever count
 * onPlayerRain has left there.
 */
package net.rallelia.bodyhygiene.developments;

import java.util.Map;
import java.util.WeakHashMap;

import net.rallelia.bodyhygiene.BodyHygieneConfig;
import net.rallelia.bodyhygiene.block.ShowerBlock;
import net.rallelia.bodyhygiene.bodyhygiene.PlayerBodyHygiene;
import net.rallelia.bodyhygiene.bodyhygiene.PlayerBodyHygieneAdittion;
import net.rallelia.bodyhygiene.bodyhygiene.PlayerBodyHygieneProvider;
import net.rallelia.bodyhygiene.developments.commands.BodyHygieneCommand;
import net.rallelia.bodyhygiene.networking.packet.BodyHygieneAdittionDataSyncPacket;
import net.rallelia.bodyhygiene.networking.packet.BodyHygieneDataSyncPacket;
import net.rallelia.bodyhygiene.register.BBlocks;
import net.rallelia.bodyhygiene.register.BEffects;
import net.rallelia.bodyhygiene.register.BMessages;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

/**
 * All handlers below are static and share no state other than the four counter maps.
 */
@Mod.EventBusSubscriber(modid = "bodyhygiene")
public class Events {
    /**
     * Each player has its own count in these counters, and each PlayerTickEvent handler advances
     * its own counter once per qualifying tick of that player.
     */
    public static final Map<Player, Integer> dirtywatertimer = new WeakHashMap<>();
    /**
     * watertimer advances once per END-phase tick in onPlayerWater for players that pass the
     * m_7500_ and m_5833_ tests, and every third count is eligible. An entry goes away once its
     * Player object is no longer strongly reachable, and merge then restarts the next key at 1.
     */
    public static final Map<Player, Integer> watertimer = new WeakHashMap<>();
    /**
     * underwatertimer advances on every server-side call of onPlayerWater, START and END alike,
     * and only even counts are eligible.
     */
    public static final Map<Player, Integer> underwatertimer = new WeakHashMap<>();
    /**
     * raintimer advances at END in onPlayerRain, and counts that are multiples of 4 are eligible.
     * onPlayerShower only reads it.
     */
    public static final Map<Player, Integer> raintimer = new WeakHashMap<>();
    //EVENT 1
    //ATTACH CAPABILITY TO PLAYER
    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(final AttachCapabilitiesEvent<Entity> event) {
        // Only Player entities receive the two capabilities. Other entities are left untouched.
        if(event.getObject() instanceof Player) {
            // The isPresent check skips attaching when the entity already exposes the capability,
            // so repeated attach events add nothing more.
            if(!event.getObject().getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene).isPresent()) {
                event.addCapability(new ResourceLocation("bodyhygiene", "bodyhygiene_properties"), new PlayerBodyHygieneProvider());
            }
            if(!event.getObject().getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).isPresent()) {
                // The second capability gets its own PlayerBodyHygieneProvider instance under a
                // separate resource key.
                event.addCapability(new ResourceLocation("bodyhygiene", "bodyhygieneadittion_properties"), new PlayerBodyHygieneProvider());
            }
        }
    }
    //EVENT 2
    //REGISTER CAPABILITY
    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // Both capability types must be registered here before the Player_BodyHygiene and
        // Player_BodyHygiene_Adittion tokens can be used.
        event.register(PlayerBodyHygiene.class);
        event.register(PlayerBodyHygieneAdittion.class);
    }
    //EVENT 3
    //JOIN TO WORLD EVENT
    @SubscribeEvent
    public static void onPlayerJoinWorld(final EntityJoinLevelEvent event) {
        // The sync runs only when m_5776_ on the level returns false and the entity is a
        // ServerPlayer, which is the type BMessages.sendToPlayer takes.
        if(!event.getLevel().m_5776_()) {
            if(event.getEntity() instanceof ServerPlayer player) {
                // Both values are sent on join so the client starts from the server's numbers. A
                // capability that is absent sends nothing.
                player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene).ifPresent(bodyhygiene -> {
                    BMessages.sendToPlayer(new BodyHygieneDataSyncPacket(bodyhygiene.getBodyHygiene()), player);
                });
                player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                    BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), player);
                });
            }
        }
    }
    //EVENT 4
    //REGISTER COMMANDS
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {BodyHygieneCommand.register(event.getDispatcher());}
    //EVENT 5
    //INTERACTION VILLAGER EVENT
    @SubscribeEvent
    public static void onPlayerInteractEntity(PlayerInteractEvent.EntityInteract event) {
        // Only villagers are checked. Interactions with other entities pass through unchanged.
        if(event.getTarget() instanceof Villager villager) {
            Player player = event.getEntity();
            player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene).ifPresent(bodyhygiene -> {
                // This reads the first capability, not the Adittion one. Refusal needs the
                // profession to differ from f_35585_, the player to fail both m_7500_ and m_5833_,
                // and the value to be exactly 0, so a value of 1 or -1 lets the interaction
                // through.
                if(!villager.m_7141_().m_35571_().equals(VillagerProfession.f_35585_) && !player.m_7500_() && !player.m_5833_() && bodyhygiene.getBodyHygiene() == 0) {
                    // ifPresent runs its lambda at once, so setCanceled still takes effect before
                    // the event returns. The message is shown through m_5661_ with true, and
                    // m_35319_ receives 40.
                    villager.m_5496_(SoundEvents.f_12507_, 1, 1);
                    player.m_5661_(Component.m_237115_("villager.bodyhygiene.not"), true);
                    villager.m_35319_(40);
                    event.setCanceled(true);
                }
            });

        }
    }
    //EVENT 6
    //LOSE BODY HYGIENE WHEN JUMP
    @SubscribeEvent
    public static void onPlayerJump(final LivingEvent.LivingJumpEvent event) {
        // Only ServerPlayer jumps are counted, because the sync packet needs a ServerPlayer.
        if(event.getEntity() instanceof ServerPlayer player) {
            // These integer coordinates locate the block at the player's feet and the block two
            // below it. The double coordinates below feed only the m_46758_ test.
            double BlockPosx = player.m_146903_();
            double BlockPosy = player.m_146904_();
            double BlockPosz = player.m_146907_();
            BlockState blockState = player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy, BlockPosz));
            double PosX = player.m_20185_();
            double PosY = player.m_20186_();
            double PosZ = player.m_20189_();
            // The loss is skipped if any of these holds: m_7500_, m_5833_, m_46758_ at the
            // position, m_20069_, or standing in a Shower whose STATE_T is true with f_49990_ two
            // blocks below. For example, a player jumping in such a shower loses nothing.
            if (!player.m_7500_() && !player.m_5833_() && !player.f_19853_.m_46758_(new BlockPos(PosX, PosY, PosZ)) && !player.m_20069_() && (!(blockState.m_60734_() == BBlocks.Shower.get() && blockState.m_61143_(ShowerBlock.STATE_T) &&
                    player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy-2, BlockPosz)).m_60734_() == Blocks.f_49990_))) {
                player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                    // Subtracts the configured Player_jump amount, then sends the new value.
                    bodyhygieneadittion.subBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_jump.get());
                    BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), player);
                });
            }
        }
    }
    //EVENT 7
    //LOSE BODY HYGIENE WHEN RUN
    @SubscribeEvent
    public static void onPlayerRun(TickEvent.PlayerTickEvent event) {
        // These block lookups run on both sides and both phases, before the side and phase tests
        // in the condition below.
        double BlockPosx = event.player.m_146903_();
        double BlockPosy = event.player.m_146904_();
        double BlockPosz = event.player.m_146907_();
        BlockState blockState = event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy, BlockPosz));
        double PosX = event.player.m_20185_();
        double PosY = event.player.m_20186_();
        double PosZ = event.player.m_20189_();
        // The subtraction happens only on the server at END, once per tick, while m_20142_ and
        // m_20096_ hold and the same exclusions as jumping apply.
        if (event.side == LogicalSide.SERVER && event.player.m_20142_() && event.player.m_20096_() && !event.player.m_7500_() && !event.player.m_5833_()
                && !event.player.f_19853_.m_46758_(new BlockPos(PosX, PosY, PosZ))
                && !event.player.m_20069_() && event.phase == TickEvent.Phase.END && (!(blockState.m_60734_() == BBlocks.Shower.get() && blockState.m_61143_(ShowerBlock.STATE_T) &&
                event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy-2, BlockPosz)).m_60734_() == Blocks.f_49990_))) {
            event.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                        bodyhygieneadittion.subBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_run.get());
                        // The cast to ServerPlayer relies on the LogicalSide.SERVER test above.
                        BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                        // A second subtraction applies when the block at the feet is f_220864_.
                        // With Player_run set to 1, a tick there costs 2 and sends two packets.
                        if(blockState.m_60734_() == Blocks.f_220864_) {
                            bodyhygieneadittion.subBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_run.get());
                            BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                        }
                    });
        }
    }
    //EVENT 8
    //LOSE BODY HYGIENE WHEN DESTROY A BLOCK.
    @SubscribeEvent
    public static void OnPlayerDestroyBlock(BlockEvent.BreakEvent event) {
        // Block breaking has no side, m_46758_ or m_20069_ test. Only m_7500_, m_5833_ and the
        // active-shower case prevent the loss.
        double BlockPosx = event.getPlayer().m_146903_();
        double BlockPosy = event.getPlayer().m_146904_();
        double BlockPosz = event.getPlayer().m_146907_();
        BlockState blockState = event.getPlayer().f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy, BlockPosz));
        if (!event.getPlayer().m_7500_() && !event.getPlayer().m_5833_() &&
                (!(blockState.m_60734_() == BBlocks.Shower.get() && blockState.m_61143_(ShowerBlock.STATE_T) &&
                        event.getPlayer().f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy-2, BlockPosz)).m_60734_() == Blocks.f_49990_))) {
            event.getPlayer().getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                bodyhygieneadittion.subBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_destroy_block.get());
                // Casts getPlayer() to ServerPlayer to send the packet.
                BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.getPlayer());
            });
        }
    }
    //EVENT 9
    //DIRTY WATER ATACK
    @SubscribeEvent
    public static void OnPlayerDirtyWater(TickEvent.PlayerTickEvent event) {
        double BlockPosx = event.player.m_146903_();
        double BlockPosy = event.player.m_146904_();
        double BlockPosz = event.player.m_146907_();
        BlockState blockState = event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy, BlockPosz));
        double PosX = event.player.m_20185_();
        double PosY = event.player.m_20186_();
        double PosZ = event.player.m_20189_();
        if (event.side == LogicalSide.SERVER) {
            event.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                if (event.phase == TickEvent.Phase.END && !event.player.m_7500_() && !event.player.m_5833_()) {
                    // The counter advances only for players outside the m_7500_ and m_5833_ cases,
                    // starting at 1 on a player's first counted tick.
                    dirtywatertimer.merge(event.player, 1, Integer::sum);
                    // Subtracts on even counts while m_20069_ holds and the biome at the position
                    // is f_48207_, unless the player is in an active shower. For example, counts
                    // 2, 4 and 6 subtract, and 3 and 5 do not.
                    if(event.player.m_20069_() && dirtywatertimer.get(event.player)%2==0 && event.player.f_19853_.m_204166_(new BlockPos(PosX, PosY, PosZ)).m_203565_(Biomes.f_48207_) &&
                            (!(blockState.m_60734_() == BBlocks.Shower.get() && blockState.m_61143_(ShowerBlock.STATE_T) &&
                                    event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy-2, BlockPosz)).m_60734_() == Blocks.f_49990_))) {
                        bodyhygieneadittion.subBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_under_water_dirty_or_out_of_water_dirty.get());
                        BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                    }
                }
                // This second check sits outside the END-phase guard and has no timer, so it
                // subtracts on every tick phase, twice per tick.
                if (!event.player.m_7500_() && !event.player.m_5833_() && event.player.m_5842_() && event.player.f_19853_.m_204166_(new BlockPos(PosX, PosY, PosZ)).m_203565_(Biomes.f_48207_) &&
                        (!(blockState.m_60734_() == BBlocks.Shower.get() && blockState.m_61143_(ShowerBlock.STATE_T) &&
                                event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy-2, BlockPosz)).m_60734_() == Blocks.f_49990_))) {
                    // When m_20069_ and m_5842_ both hold at an even END count, this and the
                    // throttled subtraction above both apply in the same call.
                    bodyhygieneadittion.subBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_under_water_dirty_or_out_of_water_dirty.get());
                    BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                }
            });
        }
    }
    //EVENT 10
    //WATER ATACK
    @SubscribeEvent
    public static void onPlayerWater(TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.SERVER) {
            double PosX = event.player.m_20185_();
            double PosY = event.player.m_20186_();
            double PosZ = event.player.m_20189_();
            event.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                        // Unlike the dirty-water handler, water cleans only when the biome at the
                        // position is not f_48207_.
                        if (event.phase == TickEvent.Phase.END && !event.player.m_7500_() && !event.player.m_5833_()) {
                            watertimer.merge(event.player, 1, Integer::sum);
                            // Counts 3, 6 and 9 add, so a player continuously meeting m_20069_
                            // gains once every three ticks.
                            if (event.player.m_20069_() && watertimer.get(event.player)%3==0 &&
                                    !event.player.f_19853_.m_204166_(new BlockPos(PosX, PosY, PosZ)).m_203565_(Biomes.f_48207_)) {
                                // The SOAPY effect, tested with m_21023_, selects the soap amount
                                // in place of the plain one.
                                if(!event.player.m_21023_(BEffects.SOAPY.get())) {
                                    bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_under_water_or_out_of_water.get());
                                    BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                                } else {
                                    bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_soap_under_water_or_out_of_water.get());
                                    BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                                }

                            }
                        }
                        // underwatertimer is counted outside the END-phase guard, so it advances on
                        // both phases and is not gated by m_7500_ or m_5833_.
                        underwatertimer.merge(event.player, 1, Integer::sum);
                        // Because the counter moves on START and END alike, counts run 1 and 2 in
                        // the first tick and 3 and 4 in the next. Even counts therefore land on
                        // END calls, giving one gain per tick while m_5842_ holds. This can add on
                        // top of the watertimer gain in the same tick.
                        if (event.player.m_5842_() && underwatertimer.get(event.player)%2==0 &&
                                !event.player.f_19853_.m_204166_(new BlockPos(PosX, PosY, PosZ)).m_203565_(Biomes.f_48207_)) {
                            if(!event.player.m_21023_(BEffects.SOAPY.get())) {
                                bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_under_water_or_out_of_water.get());
                                BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                            } else {
                                bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_soap_under_water_or_out_of_water.get());
                                BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                            }

                        }
                    });
            }
    }
    //EVENT 11
    //RAIN ATACK
    @SubscribeEvent
    public static void onPlayerRain(TickEvent.PlayerTickEvent event) {
        double PosX = event.player.m_20185_();
        double PosY = event.player.m_20186_();
        double PosZ = event.player.m_20189_();
        if (event.side == LogicalSide.SERVER) {
            event.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                if (event.phase == TickEvent.Phase.END && !event.player.m_7500_() && !event.player.m_5833_()) {
                    raintimer.merge(event.player, 1, Integer::sum);
                    // Rain needs m_46758_ at the player's position and a count that is a multiple
                    // of 4. There is no biome test here.
                    if (event.player.f_19853_.m_46758_(new BlockPos(PosX, PosY, PosZ)) && raintimer.get(event.player)%4==0) {
                        // A player with SOAPY gains Player_soap_under_rain instead of
                        // Player_under_rain.
                        if(!event.player.m_21023_(BEffects.SOAPY.get())) {
                            bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_under_rain.get());
                            BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                        } else {
                            bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_soap_under_rain.get());
                            BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                        }
                    }
                }
            });
        }
    }
    //EVENT 12
    //SHOWER ATACK
    @SubscribeEvent
    public static void onPlayerShower(TickEvent.PlayerTickEvent event) {
        // The shower needs three things at once: a Shower block at the feet with STATE_T true, and
        // f_49990_ two blocks below.
        double BlockPosx = event.player.m_146903_();
        double BlockPosy = event.player.m_146904_();
        double BlockPosz = event.player.m_146907_();
        if (event.side == LogicalSide.SERVER) {
            event.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(bodyhygieneadittion -> {
                // This reuses raintimer rather than a counter of its own, so the shower only
                // applies at tick end on ticks where the rain counter is a multiple of 4. For
                // example, after raintimer reaches 8 the shower applies, and at 9, 10 and 11 it does not.
                if (event.phase == TickEvent.Phase.END && !event.player.m_7500_() && !event.player.m_5833_() && (event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy, BlockPosz)).m_60734_() == BBlocks.Shower.get() &&
                        event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy-2, BlockPosz)).m_60734_() == Blocks.f_49990_) &&
                        event.player.f_19853_.m_8055_(new BlockPos(BlockPosx, BlockPosy, BlockPosz)).m_61143_(ShowerBlock.STATE_T) &&
                        raintimer.getOrDefault(event.player, 0)%4==0) {
                    // SOAPY selects Player_shower_and_soap over Player_shower.
                    if(!event.player.m_21023_(BEffects.SOAPY.get())) {
                        bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_shower.get());
                        BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                    } else {
                        bodyhygieneadittion.addBodyHygieneAdittion(BodyHygieneConfig.BodyHygieneServerConfig.Player_shower_and_soap.get());
                        BMessages.sendToPlayer(new BodyHygieneAdittionDataSyncPacket(bodyhygieneadittion.getBodyHygieneAdittion()), (ServerPlayer) event.player);
                    }
                }
            });
        }
    }
    //COPY CAPABILITIES TO THE RESPAWNED PLAYER
    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event) {
        // Only deaths copy data. Other clones keep whatever the fresh capabilities hold. The four
        // counter maps are not copied, so the new Player object starts every count at 1.
        if(event.isWasDeath()) {
            // reviveCaps makes the dead player's capabilities readable again before the lookup.
            event.getOriginal().reviveCaps();
            event.getOriginal().getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene).ifPresent(oldStore -> {
                event.getEntity().getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene).ifPresent(newStore -> {
                    // Both capabilities must be present; if either side is absent, nothing is
                    // copied for that value.
                    newStore.copyFrom(oldStore);
                });
            });

            // reviveCaps is called again before reading the second capability.
            event.getOriginal().reviveCaps();
            event.getOriginal().getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(oldStore -> {
                event.getEntity().getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(newStore -> {
                    newStore.copyFrom(oldStore);
                });
            });
        }
    }
}
