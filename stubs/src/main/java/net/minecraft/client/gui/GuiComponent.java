// Stand-in for Minecraft's GuiComponent: each blit and text line is written to the game's log.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.main.GameLog;

public class GuiComponent {
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        GameLog.log(String.format("blit %s at (%d, %d) uv (%s, %s) size %dx%d of %dx%d", RenderSystem.getShaderTexture(0), x, y, u, v, width, height, texWidth, texHeight));
    }

    public static void m_93236_(PoseStack pose, Font font, String text, int x, int y, int color) {
        GameLog.log(String.format("text \"%s\" at (%d, %d) color #%06x", text, x, y, color));
    }
}
