/*
 * Checks what the player is shown and the recipes behind it: the HUD as blit lines from Play's
 * "hud" command, the recipe viewer's categories and slot layouts from "jei", and the recipe data
 * itself. The last test covers two things. It checks that broken recipe files are logged at start
 * while the rest load, and that a server recipe survives a trip through the mold serializer's
 * buffer.
 */
package net.rallelia.bodyhygiene;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import io.netty.buffer.Unpooled;
import net.rallelia.bodyhygiene.integration.BarrelBlandRecipe;
import net.rallelia.bodyhygiene.integration.SoapMoldBrickRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.crafting.Ingredient;
import org.junit.jupiter.api.Test;

/** Jobs 10 and 18: the HUD and the recipe viewer, and the recipes they rest on. */
class ViewTest {
    @Test
    void hudShowsHygieneInSurvival() {
        Play p = new Play();
        // The u offset fits eight pixels per hygiene point in an 88-pixel strip: 10 gives 80.0, 5
        // gives 40.0 and 0 gives 0.0, which leaves room for 11 frames, values 0 to 10.
        assertEquals(List.of("blit bodyhygiene:textures/overlay/bodyhygiene.png at (103, 224) uv (80.0, 0.0) size 8x8 of 88x8"), p.run("hud"));
        p.run("/bodyhygiene set 5 Dev");
        assertEquals(List.of("blit bodyhygiene:textures/overlay/bodyhygiene.png at (103, 224) uv (40.0, 0.0) size 8x8 of 88x8"), p.run("hud"));
        p.run("/bodyhygiene set 0 Dev");
        // At hygiene 0 the icon sometimes moves one pixel down, to y 225; over 200 frames the test
        // wants at least one such jump and at most 10, no more than 5 percent of frames.
        long jumps = 0;
        for (int frame = 0; frame < 200; frame++) {
            String blit = p.run("hud").get(0);
            assertTrue(blit.contains("at (103, 224) uv (0.0, 0.0)") || blit.contains("at (103, 225) uv (0.0, 0.0)"), blit);
            if (blit.contains("225")) jumps++;
        }
        assertTrue(jumps > 0 && jumps <= 10, jumps + " jumps");
        p.run("mode creative");
        assertEquals(List.of(), p.run("hud"));
    }

    @Test
    void recipeViewerShowsBothCategories() {
        List<String> jei = new Play().run("jei");
        assertTrue(jei.contains("category bodyhygiene:barrel_bland \"Barrel Bland\" recipes 1 background 176x140 bodyhygiene:textures/gui/jei/barrel_bland_jei.png (0,0) icon 16x16 1 bodyhygiene:barrel_bland"));
        assertTrue(jei.contains("category bodyhygiene:soap_mold_brick \"Soap Mold Brick\" recipes 18 background 176x116 bodyhygiene:textures/gui/jei/soap_mold_brick_jei.png (0,0) icon 16x16 1 bodyhygiene:soap_mold_brick"));
        assertEquals(2, jei.stream().filter(l -> l.startsWith("  catalyst")).count());
        // Each recipe's header line is followed by its slot lines, so the four lines after it are
        // the three inputs and the output, each with slot position and count.
        int barrel = jei.indexOf("  recipe bodyhygiene:barrel_bland");
        assertEquals(List.of("    INPUT (16,11) 1 minecraft:wheat", "    INPUT (58,11) 1 bodyhygiene:ash_bucket", "    INPUT (101,11) 1 minecraft:water_bucket",
                "    OUTPUT (147,115) 1 bodyhygiene:caustic_bland_bowl"), jei.subList(barrel + 1, barrel + 5));
        int peony = jei.indexOf("  recipe bodyhygiene:peony_soap");
        assertEquals(List.of("    INPUT (12,7) 1 bodyhygiene:caustic_bland_bowl", "    INPUT (40,7) 1 bodyhygiene:oil_bucket", "    INPUT (68,7) 1 minecraft:peony",
                "    OUTPUT (150,79) 1 bodyhygiene:peony_soap"), jei.subList(peony + 1, peony + 5));
    }

    @Test
    void recipesReadFromJsonAndTheNetwork() {
        Play p = new Play();
        // The broken recipes in the test data are refused with the game's errors, and the rest load.
        assertTrue(p.startLog.contains("Parsing error loading recipe bodyhygiene:broken_no_output: Missing output, expected to find a JsonObject"));
        assertTrue(p.startLog.stream().anyMatch(l -> l.startsWith("Parsing error loading recipe bodyhygiene:broken_too_few: ")));
        var client = Minecraft.m_91087_().f_91073_.m_7465_();
        BarrelBlandRecipe barrel = client.m_44013_(BarrelBlandRecipe.Type.INSTANCE).get(0);
        assertEquals(3, barrel.m_7527_().size());
        List<SoapMoldBrickRecipe> molds = client.m_44013_(SoapMoldBrickRecipe.Type.INSTANCE);
        assertEquals(18, molds.size());
        assertTrue(molds.stream().allMatch(r -> r.m_7527_().size() == 1));

        // The server's first mold recipe is written into a buffer by m_6178_ and rebuilt by
        // m_8005_; the test expects an equal result, equal ingredient items and no unread bytes,
        // so writer and reader must handle the same fields in the same order.
        SoapMoldBrickRecipe server = p.game.level.m_7465_().m_44013_(SoapMoldBrickRecipe.Type.INSTANCE).get(0);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        SoapMoldBrickRecipe.Serializer.INSTANCE.m_6178_(buf, server);
        SoapMoldBrickRecipe back = SoapMoldBrickRecipe.Serializer.INSTANCE.m_8005_(server.m_6423_(), buf);
        assertEquals(server.m_8043_().toString(), back.m_8043_().toString());
        assertEquals(items(server.m_7527_().get(0)), items(back.m_7527_().get(0)));
        assertEquals(0, buf.readableBytes());
    }

    /**
     * Turns an ingredient's item array into text, so two ingredients can be compared by the items
     * they hold.
     */
    private static String items(Ingredient ingredient) { return Arrays.toString(ingredient.m_43908_()); }
}
