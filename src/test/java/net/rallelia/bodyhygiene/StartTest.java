/*
 * Runs text command lines through a fresh Play and reads the status output, first line hygiene and
 * second the counter, each as server and client values; unknown commands, malformed arguments and
 * unknown items answer with an "error: " line, a "#" line answers nothing, and afterwards the game
 * still ticks with the counter unchanged.
 */
package net.rallelia.bodyhygiene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Game;
import org.junit.jupiter.api.Test;

/** Job 2 through the start's command handling: a new player gets both values, synced on join. */
class StartTest {
    @Test
    void newPlayerStartsCleanOnBothSides() {
        List<String> status = new Play().run("status");
        assertEquals("hygiene server 10 client 10", status.get(0));
        assertEquals("counter server 1500 client 1500", status.get(1));
    }

    @Test
    void malformedLinesAreRefusedAndTheGameGoesOn() {
        Game game = new Play().game;
        assertEquals(List.of("error: unknown command fly"), game.run("fly"));
        assertTrue(game.run("place bodyhygiene:shower 1 2").get(0).startsWith("error: "));
        assertTrue(game.run("hold minecraft:nothing").get(0).startsWith("error: unknown item"));
        assertEquals(List.of(), game.run("# a comment"));
        game.run("tick 3");
        assertEquals("counter server 1500 client 1500", game.run("status").get(1));
    }
}
