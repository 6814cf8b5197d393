/*
 * Checks villager refusal, the /bodyhygiene set command, what survives relog and death, and the
 * reading of the two config files. Each test drives a fresh Play world. The config test also
 * writes files into the config folder and reloads them. Its finally block then deletes the files
 * and reloads again, so later tests see the defaults.
 */
package net.rallelia.bodyhygiene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** Jobs 7, 8, 9 and 20: villagers, the command, values kept across relog and death, and the config files. */
class PlayersTest {
    @Test
    void dirtyPlayersAreRefusedByVillagers() {
        Play p = new Play();
        p.run("villager", "/bodyhygiene set 0 Dev");
        assertEquals(List.of("sound minecraft:entity.villager.no at 1.50 1.00 0.50 (neutral, volume 1.0, pitch 1.0)",
                "action bar: The villager does not want to trade with someone so dirty", "trading refused"), p.run("trade"));
        // The refusal leaves the villager's unhappy counter at 40.
        assertEquals(40, p.game.villager.getUnhappyCounter());
    }

    @Test
    void refusalNeedsHygieneZeroSurvivalAndAProfession() {
        Play p = new Play();
        p.run("villager", "/bodyhygiene set 1 Dev");
        // Hygiene 1 is already enough to trade.
        assertTrue(p.run("trade").get(0).startsWith("trading opens"));
        p.run("/bodyhygiene set 0 Dev", "mode creative");
        // At hygiene 0, creative and spectator players can still trade, as can a survival player
        // with a villager that has no profession; none of these cases makes the villager unhappy.
        assertTrue(p.run("trade").get(0).startsWith("trading opens"));
        p.run("mode spectator");
        assertTrue(p.run("trade").get(0).startsWith("trading opens"));
        p.run("mode survival", "villager none");
        assertTrue(p.run("trade").get(0).startsWith("trading opens"));
        assertEquals(0, p.game.villager.getUnhappyCounter());
    }

    @Test
    void commandSetsHygieneAndSyncsIt() {
        Play p = new Play();
        // The command returns 1 on success, and hygiene() also confirms that the new value reached
        // the client.
        assertEquals(List.of("command returned 1"), p.run("/bodyhygiene set 5 Dev"));
        assertEquals(5, p.hygiene());
        // The suggestions list every allowed value, from 0 through 10.
        assertEquals(List.of("suggestions: 0 1 2 3 4 5 6 7 8 9 10"), p.run("suggest /bodyhygiene set "));
    }

    @Test
    void commandRefusesBadNumbersPlayersAndSources() {
        Play p = new Play();
        assertTrue(p.run("/bodyhygiene set 11 Dev").get(0).startsWith("Integer must not be more than 10, found 11"));
        assertTrue(p.run("/bodyhygiene set -1 Dev").get(0).startsWith("Integer must not be less than 0, found -1"));
        assertEquals(List.of("No player was found"), p.run("/bodyhygiene set 5 Nobody"));
        // A source at permission level 1 does not see the command at all, so the dispatcher
        // reports it as unknown.
        CommandSourceStack notOp = new CommandSourceStack(p.game.level, p.game.player, 1);
        CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> p.game.dispatcher.execute("bodyhygiene set 5 Dev", notOp));
        assertTrue(e.getMessage().startsWith("Unknown or incomplete command"));
        // None of the refused commands moved hygiene from its starting value of 10.
        assertEquals(10, p.hygiene());
    }

    @Test
    void valuesAreKeptAcrossRelogAndDeath() {
        Play p = new Play();
        p.run("/bodyhygiene set 4 Dev", "sprint", "tick 5", "stop", "relog");
        assertEquals(4, p.hygiene());
        // Five sprinting ticks cost 10, and both values survive the relog.
        assertEquals(1490, p.counter());
        p.run("jump", "kill");
        assertEquals(4, p.hygiene());
        // The jump costs 10 more, and death keeps both hygiene and the counter.
        assertEquals(1480, p.counter());
    }

    @Test
    void configFilesReplaceDefaults() throws Exception {
        Path server = Path.of("config", "bodyhygiene-server.toml"), client = Path.of("config", "bodyhygiene", "bodyhygiene-client.toml");
        Files.createDirectories(client.getParent());
        Files.writeString(server, "\"Player jump\" = 50\n");
        Files.writeString(client, "\"Hud bodyhygiene variable show and hide\" = true\n");
        try {
            ModLoader.load().readConfigs();
            Play p = new Play();
            p.run("jump");
            // With the server file's jump cost of 50, one jump takes the counter to 1450.
            assertEquals(1450, p.counter());
            // The client file turns on the variable line, which shows hygiene and the counter.
            assertTrue(p.run("hud").contains("text \"Variable: 10-1450\" at (3, 230) color #163a89"));
        } finally {
            Files.delete(server);
            Files.delete(client);
            ModLoader.load().readConfigs();
        }
        Play p = new Play();
        p.run("jump");
        assertEquals(1490, p.counter());
        // With the files gone, a jump costs 10 again and the HUD logs only one line.
        assertEquals(1, p.run("hud").size());
    }
}
