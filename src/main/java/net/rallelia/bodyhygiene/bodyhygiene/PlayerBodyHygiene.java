/*
 * Holds one player's hygiene level, starting at 10. The add and sub methods clamp it to 0–10,
 * while setBodyHygiene and copyFrom bypass the clamp.
 */
package net.rallelia.bodyhygiene.bodyhygiene;

import net.minecraft.nbt.CompoundTag;

public class PlayerBodyHygiene {
    private int bodyhygiene = 10;

    public int getBodyHygiene(){
        return bodyhygiene;
    }

    public void addBodyHygiene(int add){
        // Capped at 10: a level of 8 plus 5 gives 10, not 13.
        this.bodyhygiene = Math.min(this.bodyhygiene + add, 10);
    }

    public void subBodyHygiene(int sub){
        this.bodyhygiene = Math.max(this.bodyhygiene - sub, 0);
    }

    public void setBodyHygiene(int set){
        this.bodyhygiene = set;
    }

    public void copyFrom(PlayerBodyHygiene source){
        this.bodyhygiene = source.bodyhygiene;
    }

    public void saveNBTData(CompoundTag nbt){
        // Save and load use the same "bodyhygiene" key, so renaming one side breaks reading stored
        // data.
        nbt.m_128405_("bodyhygiene", bodyhygiene);
    }

    public void loadNBTData(CompoundTag nbt){
        bodyhygiene = nbt.m_128451_("bodyhygiene");
    }
}
