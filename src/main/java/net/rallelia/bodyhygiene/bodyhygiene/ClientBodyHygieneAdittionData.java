/*
 * Keeps one int in a static field with a plain setter and getter. The value is shared by the whole
 * process and never clamped.
 */
package net.rallelia.bodyhygiene.bodyhygiene;

public class ClientBodyHygieneAdittionData {
    private static int playerBodyHygieneAdittion;

    public static void set(int bodyhygiene_adittion){
        ClientBodyHygieneAdittionData.playerBodyHygieneAdittion = bodyhygiene_adittion;
    }

    public static int getPlayerBodyHygieneAdittion(){
        return playerBodyHygieneAdittion;
    }
}
