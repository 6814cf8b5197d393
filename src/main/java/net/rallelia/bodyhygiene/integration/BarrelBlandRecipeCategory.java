/*
 * A JEI category that lays out a barrel recipe as three input slots and one output slot over a 176
 * by 140 region of its own texture. The constructor builds the background and an icon from the
 * Barrel_bland block once, and the getters hand back those stored drawables. setRecipe reads the
 * recipe's ingredients at indexes 0 to 2 and its result.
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
import net.rallelia.bodyhygiene.register.JEIBPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BarrelBlandRecipeCategory implements IRecipeCategory<BarrelBlandRecipe> {
    /**
     * Same path as BarrelBlandRecipe.Type.ID under the same namespace.
     */
    public static final ResourceLocation UID = new ResourceLocation("bodyhygiene", "barrel_bland");
    public static final ResourceLocation barrel_bland_jei_texture = new ResourceLocation("bodyhygiene", "textures/gui/jei/barrel_bland_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public BarrelBlandRecipeCategory(IGuiHelper iGuiHelper)
    {
        // Built once per category instance and returned unchanged by getBackground on every call.
        this.background = iGuiHelper.createDrawable(barrel_bland_jei_texture, 0, 0, 176, 140);
        this.icon = iGuiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BBlocks.Barrel_bland.get()));
    }

    @Override
    public RecipeType<BarrelBlandRecipe> getRecipeType() {
        // Returns the type held in JEIBPlugin rather than building one here.
        return JEIBPlugin.BARREL_BLAND_RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        // Translated from the barrel block's language key.
        return Component.m_237115_("block.bodyhygiene.barrel_bland");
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
                          @Nonnull BarrelBlandRecipe barrelBlandRecipe,
                          @Nonnull IFocusGroup iFocusGroup) {
        // Inputs sit on one row at y 11 with x 16, 58 and 101, matching recipe indexes 0, 1 and 2;
        // a recipe with fewer than three ingredients fails at get.
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 16, 11).addIngredients(barrelBlandRecipe.m_7527_().get(0));
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 58, 11).addIngredients(barrelBlandRecipe.m_7527_().get(1));
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.INPUT, 101, 11).addIngredients(barrelBlandRecipe.m_7527_().get(2));
        // The output shows the copy from m_8043_, placed at 147, 115 near the lower right of the
        // 176 by 140 background.
        iRecipeLayoutBuilder.addSlot(RecipeIngredientRole.OUTPUT, 147, 115).addItemStack(barrelBlandRecipe.m_8043_());
    }
}
