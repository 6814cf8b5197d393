/*
 * A JEI category for soap mold recipes drawn over a 176 by 116 texture region, with the
 * Soap_mold_brick block as icon. setRecipe shows three inputs in a row at y 7, but only the third
 * comes from the recipe. The first two are always Caustic_bland_bowl and Oil_bucket from BItems,
 * whatever the recipe holds, and one output slot shows the recipe's result.
 */
package net.rallelia.bodyhygiene.integration;

import javax.annotation.Nonnull;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.rallelia.bodyhygiene.register.BBlocks;
import net.rallelia.bodyhygiene.register.BItems;
import net.rallelia.bodyhygiene.register.JEIBPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class SoapMoldBrickRecipeCategory implements IRecipeCategory<SoapMoldBrickRecipe> {
    /**
     * Path matches SoapMoldBrickRecipe.Type.ID in the same namespace.
     */
    public static final ResourceLocation UID = new ResourceLocation("bodyhygiene", "soap_mold_brick");
    public static final ResourceLocation soap_mold_brick_jei_texture = new ResourceLocation("bodyhygiene", "textures/gui/jei/soap_mold_brick_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public SoapMoldBrickRecipeCategory(IGuiHelper iGuiHelper)
    {
        // Built once per category instance and returned by getBackground on every call.
        this.background = iGuiHelper.createDrawable(soap_mold_brick_jei_texture, 0, 0, 176, 116);
        this.icon = iGuiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BBlocks.Soap_mold_brick.get()));
    }

    @Override
    public RecipeType<SoapMoldBrickRecipe> getRecipeType() {
        // Returns the type held in JEIBPlugin rather than building one here.
        return JEIBPlugin.SOAP_MOLD_BRICK_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("block.bodyhygiene.soap_mold_brick");
    }
    @Override
    public IDrawable getBackground() {
        return this.background;
    }
    @Override
    public IDrawable getIcon() {
        return this.icon;
    }
    @Override
    public void setRecipe(@Nonnull IRecipeLayoutBuilder iRecipeLayoutBuilder,
                          @Nonnull SoapMoldBrickRecipe soapMoldBrickRecipe,
                          @Nonnull IFocusGroup iFocusGroup) {
        // Fixed ingredients built with Ingredient.m_43929_ from registered items, so these two
        // slots look the same for every recipe.
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 12, 7).addIngredients(Ingredient.m_43929_(BItems.Caustic_bland_bowl.get()));
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 40, 7).addIngredients(Ingredient.m_43929_(BItems.Oil_bucket.get()));
        // Index 0 is the recipe's only ingredient, the same one matched against container slot 0.
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 68, 7).addIngredients(soapMoldBrickRecipe.m_7527_().get(0));
        // Output sits at 150, 79, below and to the right of the input row at x 12, 40 and 68.
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.OUTPUT, 150, 79).addItemStack(soapMoldBrickRecipe.m_8043_());
    }
}
