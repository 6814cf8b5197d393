/*
 * A single-input recipe whose match looks only at container slot 0, built the same way as the
 * three-input barrel recipe with its own Type singleton and serializer. The serializer sizes the
 * list to 1 when reading JSON and sends count, ingredients and output stack over the network.
 */
package net.rallelia.bodyhygiene.integration;

import javax.annotation.Nonnull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SoapMoldBrickRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Holds one ingredient when built from JSON; a list read from the network has whatever length
     * was sent.
     */
    private final NonNullList<Ingredient> recipeItems;
    public SoapMoldBrickRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems)
    {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }
    @Override
    public boolean m_5818_(SimpleContainer simpleContainer, Level level) {
        // Items in any other container slot have no effect on the match.
        return recipeItems.get(0).test(simpleContainer.m_8020_(0));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer simpleContainer) {
        // Hands out the stored stack itself; m_8043_ gives it through m_41777_ instead.
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any width and height.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<SoapMoldBrickRecipe>{
        /**
         * The private constructor leaves INSTANCE as the one Type.
         */
        private Type()
        {

        }
        public static final Type INSTANCE = new Type();
        /**
         * Serializer.ID reuses this path, giving bodyhygiene:soap_mold_brick.
         */
        public static final String ID = "soap_mold_brick";
    }
    public static class Serializer implements RecipeSerializer<SoapMoldBrickRecipe>{
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("bodyhygiene", Type.ID);
        @Override
        public SoapMoldBrickRecipe m_6729_(@Nonnull ResourceLocation id, @Nonnull JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            JsonArray ingredients  = GsonHelper.m_13933_(json, "ingredients");
            // Only ingredients.get(0) is read: an array with two or more entries keeps just the
            // first, and an empty array throws.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);
            for(int i = 0; i < inputs.size(); ++i)
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));

            return new SoapMoldBrickRecipe(id, output, inputs);
        }

        @Override
        public @Nullable SoapMoldBrickRecipe m_8005_(@NotNull ResourceLocation id, @NotNull FriendlyByteBuf buf) {
            // Reads as many ingredients as the leading int says, then the output, mirroring the
            // order of m_6178_.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); ++i)
                inputs.set(i, Ingredient.m_43940_(buf));

            ItemStack output = buf.m_130267_();
            return new SoapMoldBrickRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf friendlyByteBuf, SoapMoldBrickRecipe soapMoldBrickRecipe) {
            // Writes the list size first so m_8005_ can size its list before reading ingredients.
            friendlyByteBuf.writeInt(soapMoldBrickRecipe.m_7527_().size());

            for (Ingredient ingredient : soapMoldBrickRecipe.m_7527_())
            {
                ingredient.m_43923_(friendlyByteBuf);
            }

            friendlyByteBuf.writeItemStack(soapMoldBrickRecipe.m_8043_(), false);
        }

    }
}
