/*
 * Checks the mod's blocks and items by driving a fresh Play world with text commands. It compares
 * the lines the game logs, the held stack on the status line and the block states that look reads
 * back. The soap tests rely on Soapy lasting 900 ticks, so a wait of 901 ticks lets a later use
 * apply it again. Two tests go past the commands: one sets a block state and fills the inventory
 * directly, and the other calls every declared method of SoapMoldBrickRecipe by reflection.
 */
package net.rallelia.bodyhygiene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.rallelia.bodyhygiene.block.BarrelBlandBlock;
import net.rallelia.bodyhygiene.block.SoapMoldBrickBlock;
import net.rallelia.bodyhygiene.chair.ChairEntity;
import net.rallelia.bodyhygiene.developments.SoapMoldBrickRecipe;
import net.rallelia.bodyhygiene.register.BEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** Jobs 11 to 17 and 19: the soap bar and block, shower, bathtub, barrel, soap mold, its helpers and the creative tab. */
class BlocksTest {
    /**
     * The 18 flowers that each give their own soap; the mold and tab tests expect one soap per
     * entry.
     */
    private static final List<String> FLOWERS = List.of("dandelion", "poppy", "blue_orchid", "allium", "azure_bluet", "red_tulip", "orange_tulip",
            "white_tulip", "pink_tulip", "oxeye_daisy", "cornflower", "lily_of_the_valley", "wither_rose", "spore_blossom", "sunflower", "lilac", "rose_bush", "peony");

    /**
     * The sixth line of the status output shows the held stack, for example "hand 1
     * minecraft:bowl" or "hand empty".
     */
    private static String hand(Play p) { return p.game.run("status").get(5); }

    @Test
    void soapBarWearsDownAndMakesSoapy() {
        Play p = new Play();
        // Using a bar with four uses leaves three, so both the tag and the soap_state property
        // drop to 3.
        p.run("hold bodyhygiene:dandelion_soap 1 soap=4", "use");
        assertEquals("hand 1 bodyhygiene:dandelion_soap {soap:3} bar 10/13 #ffffff properties bodyhygiene:soap_state=3.0", hand(p));
        // Soapy lasts 900 ticks from a use.
        assertEquals(900, p.game.player.getEffect(BEffects.SOAPY.get()).getDuration());
        // Already soapy: the message, and no use spent.
        assertTrue(p.run("use").contains("action bar: You are already soapy"));
        assertTrue(hand(p).contains("{soap:3}"));
        // The last use takes the bar, soapy or not.
        p.run("hold bodyhygiene:dandelion_soap 1 soap=1", "use");
        assertEquals("hand empty", hand(p));
        // After 901 ticks Soapy has run out, so a bar with no uses left is still consumed and
        // still makes the player soapy.
        p.run("tick 901", "hold bodyhygiene:dandelion_soap 1 soap=0", "use");
        assertEquals("hand empty", hand(p));
        assertTrue(p.game.player.m_21023_(BEffects.SOAPY.get()));
    }

    @Test
    void soapBlockKeepsItsUsesAndWearsDown() {
        Play p = new Play();
        // The block faces the opposite of the direction given to place, and its state starts at
        // the item's four uses.
        p.run("hold bodyhygiene:lilac_soap 1 soap=4", "place bodyhygiene:lilac_soap 2 1 2 east");
        assertEquals("2 1 2: bodyhygiene:lilac_soap[facing=west,state=4] shape [0.75, 0, 0.25] -> [1, 0.125, 0.75]", p.run("look 2 1 2").get(0));
        p.run("use 2 1 2");
        // One use takes the state from 4 to 3 and moves the shape's near z edge from 0.25 to
        // 0.375, so the block shrinks as it is used.
        assertEquals("2 1 2: bodyhygiene:lilac_soap[facing=west,state=3] shape [0.75, 0, 0.375] -> [1, 0.125, 0.75]", p.run("look 2 1 2").get(0));
        assertTrue(p.run("use 2 1 2").contains("action bar: You are already soapy"));
        // Picking and breaking both return an item that keeps the block's three remaining uses.
        assertTrue(p.run("pick 2 1 2").contains("given 1 bodyhygiene:lilac_soap {soap:3}"));
        assertTrue(p.run("break 2 1 2").contains("given 1 bodyhygiene:lilac_soap {soap:3}"));

        // Using on 3 0 3 places the two-use soap on top of that block; the 901-tick wait clears
        // Soapy before the first use.
        p.run("hold bodyhygiene:lilac_soap 1 soap=2", "use 3 0 3", "tick 901", "use 3 1 3");
        assertTrue(p.run("look 3 1 3").get(0).contains("state=1"));
        p.run("use 3 1 3");
        // The last use removes the block and still leaves the player soapy.
        assertTrue(p.run("look 3 1 3").get(0).contains("minecraft:air"));
        assertTrue(p.game.player.m_21023_(BEffects.SOAPY.get()));
    }

    @Test
    void showerSpraysOnlyWhenOnAndFed() {
        Play p = new Play();
        p.run("place bodyhygiene:shower 0 1 0 north");
        // A shower placed facing north ends up facing south and starts switched off.
        assertTrue(p.run("look 0 1 0").get(0).contains("facing=south,state_t=false"));
        assertTrue(p.run("use 0 1 0").get(0).startsWith("sound minecraft:block.lever.click"));
        // When it is switched on but has no water below, it sprays nothing.
        assertEquals(0, p.count(p.run("tick 30"), "falling_water"));
        p.run("setblock minecraft:water 0 -1 0");
        List<String> out = p.run("tick 30");
        // With water two blocks below, each of the 30 ticks logs one line of 10 falling-water
        // particles, and the rain sound plays twice in those ticks.
        assertEquals(30, p.count(out, "10 particles minecraft:falling_water"));
        assertEquals(2, p.count(out, "sound minecraft:weather.rain.above"));
        p.run("use 0 1 0");
        assertEquals(0, p.count(p.run("tick 30"), "falling_water"));
        p.run("setblock minecraft:water 2 -1 0", "place bodyhygiene:shower 2 1 0 south", "use 2 1 0");
        // This shower, placed facing the other way, logs 5 particles on each tick instead of 10.
        assertEquals(30, p.count(p.run("tick 30"), "5 particles minecraft:falling_water"));
    }

    @Test
    void bathtubHasTwoHalvesAndASeat() {
        Play p = new Play();
        p.run("place bodyhygiene:bathtub 2 1 2 west");
        // The half at the clicked spot faces east, and its other half, bathtubd, sits one block
        // west facing west.
        assertTrue(p.run("look 2 1 2").get(0).contains("bathtub[facing=east]"));
        assertTrue(p.run("look 1 1 2").get(0).contains("bathtubd[facing=west]"));
        p.run("use 1 1 2");
        // Using the second half seats the player on a chair entity turned to yaw 270.
        assertTrue(p.game.run("status").get(4).contains("riding bodyhygiene:chair"));
        assertEquals(270.0F, p.game.player.m_146908_());
        assertTrue(p.run("pick 1 1 2").contains("given 1 bodyhygiene:bathtub"));
        // Moving the player away makes the chair remove itself on the next tick.
        assertTrue(p.run("tp 0.5 1 0.5", "tick").stream().anyMatch(l -> l.startsWith("removed bodyhygiene:chair")));
        // On the client, a use of either half reports success and makes no seat of its own.
        for (BlockPos half : List.of(new BlockPos(2, 1, 2), new BlockPos(1, 1, 2))) {
            BlockState state = p.game.clientLevel.m_8055_(half);
            assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, p.game.clientLevel, half, p.game.localPlayer, InteractionHand.MAIN_HAND, null));
        }
        assertTrue(p.game.clientLevel.getEntities().stream().noneMatch(e -> e instanceof ChairEntity));
        // No room behind: the tub goes and drops its item.
        p.run("setblock minecraft:oak_planks 5 1 4");
        // Planks at 5 1 4 fill the block behind a north-facing tub at 5 1 5, so placing drops the
        // tub as an item and leaves air.
        assertTrue(p.run("place bodyhygiene:bathtub 5 1 5 north").get(0).contains("(1 bodyhygiene:bathtub)"));
        assertTrue(p.run("look 5 1 5").get(0).contains("minecraft:air"));
    }

    @Test
    void barrelMakesThreeCausticBowls() {
        // The same eight steps run in survival and in creative; only what stays in the hand
        // differs.
        for (String mode : List.of("survival", "creative")) {
            Play p = new Play();
            p.run("mode " + mode, "place bodyhygiene:barrel_bland 0 1 3");
            // Each pair is the item to use and what a survival hand should show afterwards. The
            // order is one wheat, the ash bucket, then three rounds of water and a bowl. The state
            // climbs from 0 to 7 and the last step wraps it back to 0.
            String[][] steps = {{"minecraft:wheat", "minecraft:wheat"}, {"bodyhygiene:ash_bucket", "minecraft:bucket"}, {"minecraft:water_bucket", "minecraft:bucket"},
                    {"minecraft:bowl", "bodyhygiene:caustic_bland_bowl"}, {"minecraft:water_bucket", "minecraft:bucket"}, {"minecraft:bowl", "bodyhygiene:caustic_bland_bowl"},
                    {"minecraft:water_bucket", "minecraft:bucket"}, {"minecraft:bowl", "bodyhygiene:caustic_bland_bowl"}};
            for (int i = 0; i < steps.length; i++) {
                // A wrong item does nothing.
                p.run("hold minecraft:poppy", "use 0 1 3");
                assertTrue(p.run("look 0 1 3").get(0).contains("state=" + i));
                p.run("hold " + steps[i][0] + " 2");
                // Every correct use plays the bucket-empty sound exactly once, the wheat and bowl
                // steps included.
                assertTrue(p.count(p.run("use 0 1 3"), "sound minecraft:item.bucket.empty") == 1, "step " + i);
                assertTrue(p.run("look 0 1 3").get(0).contains("state=" + (i + 1) % 8));
                // Creative keeps both held items. In survival a bucket step leaves one empty
                // bucket, the wheat step one wheat and a bowl step one bowl.
                String expected = mode.equals("creative") ? "hand 2 " + steps[i][0] : steps[i][1].endsWith("bucket") ? "hand 1 " + steps[i][1] : steps[i][0].equals("minecraft:wheat") ? "hand 1 minecraft:wheat" : "hand 1 minecraft:bowl";
                assertEquals(expected, hand(p), mode + " step " + i);
            }
            // Splitting the joined status text on the bowl's name with limit -1 gives one more
            // piece than there are matches, so 4 pieces means 3 bowls.
            assertEquals(3, String.join(" ", p.run("status")).split("caustic_bland_bowl", -1).length - 1);
        }
        // With no room in the inventory, the caustic bowl drops at the player's feet.
        Play full = new Play();
        full.run("place bodyhygiene:barrel_bland 0 1 3");
        // Sets the barrel straight to state 3, the first bowl step, without going through the
        // commands.
        full.game.level.m_7731_(new BlockPos(0, 1, 3), full.game.level.m_8055_(new BlockPos(0, 1, 3)).m_61124_(BarrelBlandBlock.STATE, 3), 3);
        // Fills all 36 main inventory slots with full stacks so that the caustic bowl cannot go
        // in.
        for (int i = 0; i < 36; i++) full.game.player.m_150109_().items.set(i, new ItemStack(Items.f_42399_, 64));
        assertTrue(full.run("use 0 1 3").stream().anyMatch(l -> l.startsWith("spawned") && l.endsWith("(1 bodyhygiene:caustic_bland_bowl)")));
    }

    @Test
    void soapMoldMakesEachFlowersSoap() {
        Play p = new Play();
        // A caustic bowl used on the empty mold fills it and returns an empty bowl, and the next
        // use with that bowl takes the caustic back.
        p.run("place bodyhygiene:soap_mold_brick 0 1 3", "hold bodyhygiene:caustic_bland_bowl", "use 0 1 3");
        assertEquals("hand 1 minecraft:bowl", hand(p));
        assertTrue(p.run("use 0 1 3").contains("given 1 bodyhygiene:caustic_bland_bowl"));
        Set<String> soaps = new HashSet<>();
        for (String flower : FLOWERS) {
            // In each round the player uses a caustic bowl, then an oil bucket, then one flower,
            // then makes two plain uses. The third plain use hands out that flower's soap with
            // four uses and resets the mold to 0.
            p.run("hold bodyhygiene:caustic_bland_bowl", "use 0 1 3", "hold bodyhygiene:oil_bucket", "use 0 1 3");
            assertEquals("hand 1 minecraft:bucket", hand(p));
            p.run("hold minecraft:" + flower + " 2", "use 0 1 3");
            assertEquals("hand 1 minecraft:" + flower, hand(p));
            p.run("use 0 1 3", "use 0 1 3");
            List<String> out = p.run("use 0 1 3");
            assertEquals("given 1 bodyhygiene:" + flower + "_soap {soap:4}", out.get(0));
            soaps.add(out.get(0));
            assertTrue(p.run("look 0 1 3").get(0).contains("state=0"));
        }
        // Eighteen distinct lines means no two flowers give the same soap.
        assertEquals(18, soaps.size());
    }

    @Test
    void moldHelpersStartTheirFlowersRun() throws ReflectiveOperationException {
        Play p = new Play();
        BlockPos pos = new BlockPos(0, 1, 3);
        p.run("place bodyhygiene:soap_mold_brick 0 1 3");
        Set<Integer> starts = new HashSet<>();
        // Each declared method is called as a static helper with the level, the position, the
        // player and an item.
        for (Method helper : SoapMoldBrickRecipe.class.getDeclaredMethods()) {
            p.game.level.m_7731_(pos, p.game.level.m_8055_(pos).m_61124_(SoapMoldBrickBlock.STATE, 2), 3);
            p.game.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42399_));
            // The item passed differs from the held stack, so the state must stay at 2.
            helper.invoke(null, p.game.level, pos, p.game.player, Items.f_41939_);
            assertEquals(2, p.game.level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE), helper.getName());
            Item held = Items.f_41939_;
            p.game.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
            helper.invoke(null, p.game.level, pos, p.game.player, held);
            // With the held stack matching the item, the state moves to the helper's starting
            // value.
            starts.add(p.game.level.m_8055_(pos).m_61143_(SoapMoldBrickBlock.STATE));
        }
        assertEquals(18, starts.size());
        // Eighteen different multiples of 3 between 3 and 54 can only be all of 3, 6 and so on up
        // to 54, so each helper starts its own run.
        assertTrue(starts.stream().allMatch(s -> s % 3 == 0 && s >= 3 && s <= 54));
    }

    @Test
    void creativeTabShowsTheModsItems() {
        List<String> tab = new Play().run("tab");
        assertEquals("tab bodyhygienetab \"Body Hygiene\" icon 1 bodyhygiene:shower", tab.get(0));
        // The first line is the tab header, and the other 26 are its items: the 27 registered
        // items less the bathtub.
        assertEquals(26, tab.size() - 1);
        assertEquals(18, tab.stream().filter(l -> l.endsWith("_soap {soap:4}")).count());
        assertTrue(tab.stream().noneMatch(l -> l.contains("bathtub")));
    }
}
