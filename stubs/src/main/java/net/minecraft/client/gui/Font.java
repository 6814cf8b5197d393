// Stand-in for Minecraft's Font: draws nothing; text goes to the game's log.
package net.minecraft.client.gui;

public class Font {
    /**
     * Every character counts six pixels here, unlike Minecraft's Font, which sums each glyph's own
     * width.
     */
    public int width(String text) { return text.length() * 6; }
}
