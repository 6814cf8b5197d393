/*
 * Two static checks on the local client player; each reads state fresh from Minecraft.m_91087_()
 * on every call and returns false unless its condition holds.
 */
package net.rallelia.bodyhygiene.developments;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class PlayerStatus {

    public static Random random = new Random();

    public static boolean isWalking() {
        boolean isWalking = false;
        Minecraft minecraft = Minecraft.m_91087_();
        Player player = minecraft.f_91074_;

        // All three parts must hold: at least one of the four m_90857_ checks, m_20096_ returning
        // true, and m_20142_ returning false.
        if ((minecraft.f_91066_.f_92085_.m_90857_() || minecraft.f_91066_.f_92087_.m_90857_()
                || minecraft.f_91066_.f_92086_.m_90857_()
                || minecraft.f_91066_.f_92088_.m_90857_()) &&  player.m_20096_() && !player.m_20142_())
        {
            isWalking = true;
        }

        return isWalking;
    }

    public static boolean isSurvival() {
        boolean isSurvival = false;
        Player player = Minecraft.m_91087_().f_91074_;

        // True only when m_7500_ and m_5833_ both return false; either one returning true gives
        // false.
        if (!(player.m_7500_() || player.m_5833_()))
        {
            isSurvival = true;
        }
        return isSurvival;
    }
}
