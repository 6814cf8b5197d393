/*
 * Shows the two custom recipe kinds in JEI, which finds this class through @JeiPlugin and calls
 * its hooks. For each kind there is a RecipeType that binds a category UID to the recipe class, a
 * category, the recipes taken from the game's RecipeManager, and a block shown as catalyst.
 * Categories are registered before recipes, because recipes added under a type need their
 * category.
 */
package net.rallelia.bodyhygiene.register;

import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.rallelia.bodyhygiene.integration.BarrelBlandRecipe;
import net.rallelia.bodyhygiene.integration.BarrelBlandRecipeCategory;
import net.rallelia.bodyhygiene.integration.SoapMoldBrickRecipe;
import net.rallelia.bodyhygiene.integration.SoapMoldBrickRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public class JEIBPlugin implements IModPlugin {

    /**
     * Built from the category's own UID, which ties recipes added under this type to
     * BarrelBlandRecipeCategory; the class argument fixes what addRecipes accepts.
     */
    public static RecipeType<BarrelBlandRecipe> BARREL_BLAND_RECIPE_TYPE = new RecipeType<>(BarrelBlandRecipeCategory.UID, BarrelBlandRecipe.class);
    public static RecipeType<SoapMoldBrickRecipe> SOAP_MOLD_BRICK_RECIPE_TYPE = new RecipeType<>(SoapMoldBrickRecipeCategory.UID, SoapMoldBrickRecipe.class);

    private final static ResourceLocation UID = new ResourceLocation ("bodyhygiene", "jei");
    @Override
    public @NotNull ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories (IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new BarrelBlandRecipeCategory(
                        registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new SoapMoldBrickRecipeCategory(
                registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration recipeRegistration) {
        // Reads recipes through the Minecraft client class. requireNonNull makes a null manager
        // fail here with NullPointerException, not later inside addRecipes.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_.m_7465_());
        recipeRegistration.addRecipes(BARREL_BLAND_RECIPE_TYPE,
                recipeManager.m_44013_(BarrelBlandRecipe.Type.INSTANCE));

        recipeRegistration.addRecipes(SOAP_MOLD_BRICK_RECIPE_TYPE,
                recipeManager.m_44013_(SoapMoldBrickRecipe.Type.INSTANCE));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The catalyst stack is made from the block itself, so JEI lists the block's item form
        // beside each recipe of that type.
        registration.addRecipeCatalyst(new ItemStack(BBlocks.Barrel_bland.get()), BARREL_BLAND_RECIPE_TYPE);
        registration.addRecipeCatalyst(new ItemStack(BBlocks.Soap_mold_brick.get()), SOAP_MOLD_BRICK_RECIPE_TYPE);

    }
}
