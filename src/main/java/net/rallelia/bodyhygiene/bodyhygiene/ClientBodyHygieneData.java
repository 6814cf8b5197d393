/*
 * Stores a single int in a static field through set and getPlayerBodyHygiene, with no clamping and
 * one value for everyone.
 */
package net.rallelia.bodyhygiene.bodyhygiene;

public class ClientBodyHygieneData {
    private static int playerBodyHygiene;

    public static void set(int bodyhygiene){
        ClientBodyHygieneData.playerBodyHygiene = bodyhygiene;
    }

    public static int getPlayerBodyHygiene(){
        return playerBodyHygiene;
    }
}
