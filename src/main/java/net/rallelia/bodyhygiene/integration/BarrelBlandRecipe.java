/*
 * A three-input recipe for a SimpleContainer whose slots 0, 1 and 2 must each satisfy the
 * ingredient at the same index, yielding one fixed output stack. Type and Serializer are
 * singletons returned by the recipe, and the serializer ID is formed as bodyhygiene:barrel_bland.
 * The serializer builds recipes from JSON, taking an "output" object and the first three entries
 * of an "ingredients" array. Over the network it moves an int count, that many ingredients, then
 * the output stack.
 */
package net.rallelia.bodyhygiene.integration;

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

public class BarrelBlandRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Order matters: the ingredient at index i is tested only against container slot i.
     */
    private final NonNullList<Ingredient> recipeItems;
    public BarrelBlandRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems)
    {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }
    @Override
    public boolean m_5818_(SimpleContainer simpleContainer, @NotNull Level level) {
        // Slots are checked in order and the test stops at the first miss; container slots past
        // index 2 are never looked at, and an ingredient list shorter than 3 makes get fail.
        if(recipeItems.get(0).test(simpleContainer.m_8020_(0)) && recipeItems.get(1).test(simpleContainer.m_8020_(1)))
            return recipeItems.get(2).test(simpleContainer.m_8020_(2));
        return false;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(@NotNull SimpleContainer simpleContainer) {
        // Returns the stored stack itself, whereas m_8043_ returns it passed through m_41777_.
        return output;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Accepts any width and height.
        return true;
    }

    @Override
    public @NotNull ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public @NotNull ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<BarrelBlandRecipe>{
        /**
         * Private so INSTANCE stays the only Type.
         */
        private Type()
        {

        }
        public static final Type INSTANCE = new Type();
        public static final String ID = "barrel_bland";
    }
    public static class Serializer implements RecipeSerializer<BarrelBlandRecipe>{
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID =
                new ResourceLocation("bodyhygiene", Type.ID);
        @Override
        public @NotNull BarrelBlandRecipe m_6729_(@NotNull ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
            JsonArray ingredients  = GsonHelper.m_13933_(json, "ingredients");
            // Pre-sized to 3 and filled with Ingredient.f_43901_, so the loop runs exactly three
            // times; a JSON array with fewer entries throws from get, and extra entries are
            // ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(3, Ingredient.f_43901_);
            for(int i = 0; i < inputs.size(); i++)
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));

            return new BarrelBlandRecipe(id, output, inputs);
        }

        @Override
        public @Nullable BarrelBlandRecipe m_8005_(@NotNull ResourceLocation id, @NotNull FriendlyByteBuf buf) {
            // The count comes from the buffer rather than being fixed at 3, so the list gets
            // whatever size m_6178_ wrote.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++)
                inputs.set(i, Ingredient.m_43940_(buf));

            ItemStack output = buf.m_130267_();
            return new BarrelBlandRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf friendlyByteBuf, BarrelBlandRecipe barrelBlandRecipe) {
            // Write order, count then ingredients then stack, must match the read order in m_8005_
            // or the buffer is misread.
            friendlyByteBuf.writeInt(barrelBlandRecipe.m_7527_().size());

            for (Ingredient ingredient : barrelBlandRecipe.m_7527_())
            {
                ingredient.m_43923_(friendlyByteBuf);
            }

            friendlyByteBuf.writeItemStack(barrelBlandRecipe.m_8043_(), false);
        }
    }
}
