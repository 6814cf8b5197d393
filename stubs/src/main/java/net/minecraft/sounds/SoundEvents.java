// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, under their real ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only six vanilla sounds exist here; Minecraft's class has many more.
 */
public class SoundEvents {
    public static final SoundEvent f_11778_ = register("item.bucket.empty");
    public static final SoundEvent f_11968_ = register("block.honey_block.slide");
    public static final SoundEvent f_12088_ = register("block.lever.click");
    public static final SoundEvent f_12507_ = register("entity.villager.no");
    public static final SoundEvent f_12542_ = register("weather.rain.above");
    public static final SoundEvent f_144076_ = register("item.bucket.empty_powder_snow");

    private static SoundEvent register(String id) {
        SoundEvent sound = new SoundEvent(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(sound.getLocation(), sound);
        return sound;
    }
}
