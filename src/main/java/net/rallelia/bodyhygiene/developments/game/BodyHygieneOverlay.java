/*
 * Two HUD overlay callbacks draw the client's body hygiene state, each anchored at the horizontal
 * centre and bottom edge of the screen and shifted by offsets from the client config. The first
 * draws an icon picked from the hygiene texture by the hygiene level and jitters it at level 0.
 * The second writes the raw hygiene and addition values as text behind a config switch, and both
 * draw only while PlayerStatus.isSurvival() holds.
 */
package net.rallelia.bodyhygiene.developments.game;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.rallelia.bodyhygiene.BodyHygieneConfig;
import net.rallelia.bodyhygiene.bodyhygiene.ClientBodyHygieneAdittionData;
import net.rallelia.bodyhygiene.bodyhygiene.ClientBodyHygieneData;
import net.rallelia.bodyhygiene.developments.PlayerStatus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class BodyHygieneOverlay {

    /**
     * Static and advanced only by BODYHYGIENE_HUD, so the shake cadence follows how often that
     * overlay is called.
     */
    public static int timer;
    private static final ResourceLocation BODYHYGIENE = new ResourceLocation("bodyhygiene", "textures/overlay/bodyhygiene.png");

    public static final IGuiOverlay BODYHYGIENE_HUD = ((gui, poseStack, partialTick, width, height) -> {
        // Config offsets are added to the bottom-centre point, so they count from there rather
        // than from the top-left corner.
        int x = width / 2;
        int y = height;

        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

        timer++;

        // Shake the icon when hygiene is fully depleted
        if(ClientBodyHygieneData.getPlayerBodyHygiene() == 0)
        {
            // Only one call in 20 moves the icon: Math.random()*2 lies in [0, 2), its sine in [0,
            // 1], and the compound += truncates the doubled result to an int, so y grows by 0 or
            // 1.
            if(timer % 20 == 0)
                y += (Math.sin(Math.random() * 2) * 2);
        }

        // Each hygiene level moves this texture argument by 8, e.g. level 3 gives 24.
        int body = ClientBodyHygieneData.getPlayerBodyHygiene() * 8;

        RenderSystem.m_157456_(0, BODYHYGIENE);
        if(PlayerStatus.isSurvival())
            GuiComponent.m_93133_(poseStack, x + BodyHygieneConfig.BodyHygieneClientConfig.Hud_bodyhygiene_x.get(),  y + BodyHygieneConfig.BodyHygieneClientConfig.Hud_bodyhygiene_y.get(),body, 0.0F, 8, 8, 88, 8);

    });

    public static final IGuiOverlay BODYHYGIENE_VARIABLE_HUD = ((gui, poseStack, partialTick, width, height) -> {
        int x = width / 2;
        int y = height;

        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

        // For hygiene 7 and addition 2 the text reads "Variable: 7-2".
        String string = "Variable: " + ClientBodyHygieneData.getPlayerBodyHygiene() + "-" + ClientBodyHygieneAdittionData.getPlayerBodyHygieneAdittion();

        RenderSystem.m_157456_(0, BODYHYGIENE);
        if(BodyHygieneConfig.BodyHygieneClientConfig.Hud_bodyhygiene_variable.get() && PlayerStatus.isSurvival())
            GuiComponent.m_93236_(new PoseStack(), Minecraft.m_91087_().f_91062_, string,
            x + BodyHygieneConfig.BodyHygieneClientConfig.Hud_bodyhygiene_variable_x.get(),
            y + BodyHygieneConfig.BodyHygieneClientConfig.Hud_bodyhygiene_variable_y.get(), 1456777);
    });
}
