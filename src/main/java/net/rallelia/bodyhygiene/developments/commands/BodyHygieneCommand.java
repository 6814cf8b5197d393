/*
 * Registers a bodyhygiene set <number> <player> command for sources that pass m_6761_(2). The
 * command writes number into the target player's body hygiene capability and sends the stored
 * value back to that player in a sync packet. register builds the command tree once; execute runs
 * on each use.
 */
package net.rallelia.bodyhygiene.developments.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.rallelia.bodyhygiene.bodyhygiene.PlayerBodyHygieneProvider;
import net.rallelia.bodyhygiene.networking.packet.BodyHygieneDataSyncPacket;
import net.rallelia.bodyhygiene.register.BMessages;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;

public class BodyHygieneCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> command =
                Commands.m_82127_("bodyhygiene")
                        .requires(r -> r.m_6761_(2))
                                .then(Commands.m_82127_("set")
                .then(Commands.m_82129_("number", IntegerArgumentType.integer(0,10))
                        .suggests((context, builder) -> {
                            // Suggestions list 0 through 10, matching the integer(0,10) bounds, so
                            // both ends are included. Brigadier rejects a value outside 0–10
                            // before execute runs.
                            for (int i = 0; i <= 10; i++) {
                                builder.suggest(String.valueOf(i));
                            }
                            return builder.buildFuture();
                        })
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(BodyHygieneCommand::execute))));

        dispatcher.register(command);
    }

    private static int execute(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {

        int number = IntegerArgumentType.getInteger(context, "number");
        ServerPlayer player =  EntityArgument.m_91474_(context, "player");

        // If the player lacks the Player_BodyHygiene capability, ifPresent skips both the set and
        // the sync, yet the command still returns 1.
        player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene).ifPresent(bodyhygiene -> {

            bodyhygiene.setBodyHygiene(number);
            // The packet carries getBodyHygiene() read after the set, rather than number itself,
            // so the client receives whatever the capability actually stored.
            BMessages.sendToPlayer(new BodyHygieneDataSyncPacket(bodyhygiene.getBodyHygiene()), player);
        });

        return 1;
    }
}
