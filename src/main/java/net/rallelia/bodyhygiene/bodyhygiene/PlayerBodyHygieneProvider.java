/*
 * Attaches two per-player capabilities, the hygiene level and its counter, and persists them
 * together. Each instance is created lazily on first request, whether from getCapability or from
 * serialization, and is then reused. That means the LazyOptionals and the NBT save and load all
 * work on the same objects. Both values go into one CompoundTag under distinct keys.
 */
package net.rallelia.bodyhygiene.bodyhygiene;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlayerBodyHygieneProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    /**
     * These handles are looked up by token type, and they are what other code passes to
     * getCapability and what the identity checks below compare against.
     */
    public static Capability<PlayerBodyHygiene> Player_BodyHygiene = CapabilityManager.get(new CapabilityToken<PlayerBodyHygiene>() {});
    public static Capability<PlayerBodyHygieneAdittion> Player_BodyHygiene_Adittion = CapabilityManager.get(new CapabilityToken<PlayerBodyHygieneAdittion>() {});

    private PlayerBodyHygiene bodyhygiene = null;
    private PlayerBodyHygieneAdittion bodyhygiene_adittion = null;
    private final LazyOptional<PlayerBodyHygiene> optional = LazyOptional.of(this::createPlayerBodyHygiene);
    private final LazyOptional<PlayerBodyHygieneAdittion> optional_adittion = LazyOptional.of(this::createPlayerBodyHygieneAdittion);

    /**
     * Called both by the LazyOptional supplier and directly by serialization. The null check keeps
     * a single instance per provider, so a value loaded from NBT is the one later handed out.
     */
    private PlayerBodyHygiene createPlayerBodyHygiene(){
        if (this.bodyhygiene == null){
            this.bodyhygiene = new PlayerBodyHygiene();
        }
        return this.bodyhygiene;
    }

    private PlayerBodyHygieneAdittion createPlayerBodyHygieneAdittion(){
        if (this.bodyhygiene_adittion == null){
            this.bodyhygiene_adittion = new PlayerBodyHygieneAdittion();
        }
        return this.bodyhygiene_adittion;
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction direction){
        // Capabilities are matched by identity against the two static handles, and any other
        // capability gets an empty optional.
        if (capability == Player_BodyHygiene){
            return optional.cast();
        } else if (capability == Player_BodyHygiene_Adittion) {
            return optional_adittion.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT(){
        CompoundTag compoundTag = new CompoundTag();
        // The keys "bodyhygiene" and "bodyhygiene_adittion" differ, so both values share one tag
        // without overwriting each other.
        createPlayerBodyHygiene().saveNBTData(compoundTag);
        createPlayerBodyHygieneAdittion().saveNBTData(compoundTag);
        return compoundTag;
    }

    @Override
    public void deserializeNBT(CompoundTag compoundTag){
        createPlayerBodyHygiene().loadNBTData(compoundTag);
        createPlayerBodyHygieneAdittion().loadNBTData(compoundTag);
    }
}
