/*
 * Checks how the hygiene counter moves with what the player does and where they stand, and how the
 * hygiene level and the Dirty and Soapy effects follow from it. Each test starts a fresh Play
 * world with the counter at 1500 and hygiene at 10, then runs commands. The counter is read
 * through Play.counter, which also checks that the client agrees with the server. The expected
 * values are running totals, so each one is the previous value plus or minus the cost or gain of
 * the steps in between.
 */
package net.rallelia.bodyhygiene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.rallelia.bodyhygiene.bodyhygiene.PlayerBodyHygieneProvider;
import net.rallelia.bodyhygiene.particle.DirtyParticle;
import net.rallelia.bodyhygiene.register.BEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/** Jobs 3, 4, 5, 6 and 21: what dirties and washes the player, the thresholds, Dirty and Soapy. */
class HygieneTest {
    @Test
    void activitiesDirtyThePlayer() {
        Play p = new Play();
        p.run("jump");
        // A jump costs 10 from the starting 1500.
        assertEquals(1490, p.counter());
        p.run("sprint", "tick 5", "stop");
        // Five sprinting ticks cost 10, which is 2 per tick.
        assertEquals(1480, p.counter());
        p.run("setblock minecraft:mud 0 0 0", "tp 0.5 0.875 0.5", "sprint", "tick 5", "stop");
        // Sprinting on mud costs twice as much: 20 for five ticks.
        assertEquals(1460, p.counter());
        p.run("break 3 0 3");
        // Breaking a block costs 20.
        assertEquals(1440, p.counter());
        p.run("walk", "tick 5", "stop");
        // Five ticks of walking on the mud cost 10.
        assertEquals(1430, p.counter());
        p.run("tp 0.5 1 0.5", "setblock minecraft:grass_block 0 0 0", "walk", "tick 5");
        // On grass, five walking ticks cost only 5.
        assertEquals(1425, p.counter());
        // Another player that the client sees ticking sends no walking notice of its own.
        LocalPlayer seen = new LocalPlayer(p.game.clientLevel, "Alex");
        for (int i = 0; i < 5; i++) {
            seen.m_8119_();
            p.run("tick");
        }
        // Only the local player's five further walking ticks count, taking 1425 down by 5; the
        // other LocalPlayer's ticks add nothing.
        assertEquals(1420, p.counter());
    }

    @Test
    void swampWaterDirtiesAndOtherWaterWashes() {
        Play p = new Play();
        p.run("setblock minecraft:water 0 1 0", "tick 6");
        // Six ticks standing in water add 4.
        assertEquals(1504, p.counter());
        p.run("setblock minecraft:water 0 2 0", "tick 6");
        // With water at head height as well, six ticks add 16.
        assertEquals(1520, p.counter());
        p.run("biome minecraft:swamp", "tick 6");
        // The swamp biome turns the same water into a cost: 15 lost over six ticks.
        assertEquals(1505, p.counter());
        p.run("setblock minecraft:air 0 2 0", "tick 6");
        // Swamp water at the feet alone costs 3 over six ticks.
        assertEquals(1502, p.counter());
        p.run("setblock minecraft:water 0 2 0", "mode creative", "tick 6");
        // In creative the counter does not move.
        assertEquals(1502, p.counter());
    }

    @Test
    void washingIsFasterWithSoap() {
        Play p = new Play();
        p.run("rain on", "tick 8");
        // Eight ticks in rain add 4.
        assertEquals(1504, p.counter());
        p.run("hold bodyhygiene:poppy_soap 1 soap=4", "use", "tick 8");
        // Once the player is soapy, eight ticks of rain add 8 instead of 4.
        assertEquals(1512, p.counter());
        p.run("rain off", "setblock minecraft:water 0 1 0", "tick 6");
        // Soapy in water gains 8 over six ticks, against 4 without soap.
        assertEquals(1520, p.counter());

        Play shower = new Play();
        shower.run("setblock minecraft:water 0 -1 0", "place bodyhygiene:shower 0 1 0", "use 0 1 0", "tick 8");
        // A running shower adds 8 over eight ticks, and 20 once the player is soapy.
        assertEquals(1508, shower.counter());
        shower.run("hold bodyhygiene:poppy_soap 1 soap=4", "use", "tick 8");
        assertEquals(1528, shower.counter());
        shower.run("mode creative", "tick 8");
        assertEquals(1528, shower.counter());
    }

    @Test
    void eachPlayerCountsItsOwnTicks() {
        Play p = new Play();
        List<ServerPlayer> others = new ArrayList<>();
        for (int x : new int[] {2, 4}) {
            ServerPlayer other = new ServerPlayer(p.game.level, "Player" + x, 0);
            other.m_6034_(x + 0.5D, 1.0D, 0.5D);
            // Two more players join the server level, and each stands in its own water block.
            p.game.level.m_7967_(other);
            others.add(other);
        }
        p.run("setblock minecraft:water 0 1 0", "setblock minecraft:water 2 1 0", "setblock minecraft:water 4 1 0", "tick 3");
        // All three gain the same 2 over three ticks, so each player's ticks are counted
        // separately.
        assertEquals(List.of(1502, 1502, 1502), List.of(p.counter(), counter(others.get(0)), counter(others.get(1))));
        p.game.level.removeEntity(others.get(1));
        // The third player is gone, and eight ticks of rain add 4 to each of the two left.
        p.run("setblock minecraft:air 0 1 0", "setblock minecraft:air 2 1 0", "rain on", "tick 8");
        assertEquals(List.of(1506, 1506), List.of(p.counter(), counter(others.get(0))));
        p.run("rain off", "biome minecraft:swamp", "setblock minecraft:water 0 1 0", "setblock minecraft:water 2 1 0", "tick 2");
        // Two ticks in swamp water cost each remaining player 1.
        assertEquals(List.of(1505, 1505), List.of(p.counter(), counter(others.get(0))));
    }

    private static int counter(ServerPlayer player) {
        return player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).resolve().orElseThrow().getBodyHygieneAdittion();
    }

    @Test
    void thresholdsMoveHygieneAndResetTheCounter() {
        Play p = new Play();
        // A counter of 4 is two sprinting ticks away from 0.
        p.game.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(c -> c.setBodyHygieneAdittion(4));
        p.run("sprint", "tick 2", "stop");
        assertEquals(0, p.counter());
        // The tick after the counter reaches 0 lowers hygiene from 10 to 9 and resets the counter
        // to 1500.
        p.run("tick");
        assertEquals(9, p.hygiene());
        assertEquals(1500, p.counter());
        p.game.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(c -> c.setBodyHygieneAdittion(3000));
        // Reaching 3000 raises hygiene back to 10 and resets the counter.
        p.run("tick");
        assertEquals(10, p.hygiene());
        assertEquals(1500, p.counter());
        p.game.player.getCapability(PlayerBodyHygieneProvider.Player_BodyHygiene_Adittion).ifPresent(c -> c.setBodyHygieneAdittion(3000));
        // At 10, hygiene goes no higher, but the counter still resets.
        p.run("tick");
        assertEquals(10, p.hygiene());
        assertEquals(1500, p.counter());
    }

    @Test
    void dirtyPlayersAreSlowedAndShedDirt() {
        Play p = new Play();
        p.run("/bodyhygiene set 0 Dev", "walk");
        // The effect comes at the end of the first tick, then acts on each of the next ten.
        List<String> out = p.run("tick 11");
        // Dirt particles are logged twice in eleven ticks, and the client's particle engine holds
        // a DirtyParticle.
        assertEquals(2, p.count(out, "particle bodyhygiene:dirty"));
        assertTrue(Minecraft.m_91087_().f_91061_.getParticles().stream().anyMatch(x -> x instanceof DirtyParticle));
        // Walking at hygiene 0 leaves a z speed of 0.03.
        assertEquals(0.03D, p.game.player.m_20184_().z, 1e-9);
        // Fifty ticks remain after the ten ticks it has acted, so Dirty is given for 60.
        assertEquals(50, p.game.player.getEffect(BEffects.DIRTY.get()).getDuration());
        p.run("mode creative", "tick 51");
        // In creative, 51 more ticks leave the player without Dirty.
        assertFalse(p.game.player.m_21023_(BEffects.DIRTY.get()));
    }

    @Test
    void soapyPlayersBubbleAndArePushedOutOfWater() {
        Play p = new Play();
        p.run("hold bodyhygiene:dandelion_soap 1 soap=4", "use");
        List<String> out = p.run("tick 60");
        // Soapy shows 20 bubble-pop particles in 60 ticks and gives the player a sideways x speed.
        assertEquals(20, p.count(out, "particle minecraft:bubble_pop"));
        assertNotEquals(0.0D, p.game.player.m_20184_().x);

        Play swimming = new Play();
        swimming.run("setblock minecraft:water 0 1 0", "hold bodyhygiene:dandelion_soap 1 soap=4", "use", "tick 60");
        // In water, the soapy player keeps an x speed of 0.
        assertEquals(0.0D, swimming.game.player.m_20184_().x);
    }

    @Test
    void exemptions() {
        // Creative: nothing is lost.
        Play creative = new Play();
        creative.run("mode creative", "jump", "sprint", "tick 3", "break 3 0 3");
        // Jumping, sprinting and breaking all cost nothing in creative.
        assertEquals(1500, creative.counter());
        // Rain and water spare jumping, sprinting and walking, but not breaking.
        for (String wet : List.of("rain on", "setblock minecraft:water 0 1 0")) {
            Play p = new Play();
            p.run(wet, "biome minecraft:swamp", "jump", "sprint", "tick 4", "walk", "tick 4", "stop");
            int before = p.counter();
            p.run("break 3 0 3");
            // Breaking still costs its 20 in rain or water.
            assertEquals(before - 20, p.counter(), wet);
        }
        // An active shower spares all four.
        Play shower = new Play();
        shower.run("setblock minecraft:water 0 -1 0", "place bodyhygiene:shower 0 1 0", "use 0 1 0", "jump", "break 3 0 3", "sprint", "tick 4", "walk", "tick 4");
        // Under an active shower none of the four costs anything, so the counter stays at or above
        // 1500 while the shower washes.
        assertTrue(shower.counter() >= 1500);
        // A shower that is off, or has no water below, spares nothing.
        Play off = new Play();
        off.run("setblock minecraft:water 0 -1 0", "place bodyhygiene:shower 0 1 0", "jump");
        // A shower that has been placed but not switched on spares nothing, so the jump costs its
        // usual 10.
        assertEquals(1490, off.counter());
    }
}
