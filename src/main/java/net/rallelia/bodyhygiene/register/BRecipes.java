/*
 * Registers two recipe serializers under bodyhygiene:barrel_bland and bodyhygiene:soap_mold_brick;
 * a recipe JSON whose type is one of these ids is parsed by the matching serializer.
 */
package net.rallelia.bodyhygiene.register;

import net.rallelia.bodyhygiene.integration.BarrelBlandRecipe;
import net.rallelia.bodyhygiene.integration.SoapMoldBrickRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(
            ForgeRegistries.RECIPE_SERIALIZERS, "bodyhygiene");

    /**
     * The supplier returns the existing Serializer.INSTANCE rather than a new object, so the
     * registry entry and the recipe class refer to the same serializer.
     */
    public static final RegistryObject<RecipeSerializer<BarrelBlandRecipe>> BARREL_BLAND_RECIPE_SERIALIZER =
            SERIALIZERS.register("barrel_bland", () -> BarrelBlandRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<SoapMoldBrickRecipe>> SOAP_MOLD_BRICK_RECIPE_SERIALIZER =
            SERIALIZERS.register("soap_mold_brick", () -> SoapMoldBrickRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
