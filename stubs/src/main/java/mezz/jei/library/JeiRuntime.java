// Stand-in for JEI's runtime: runs the plugins' registrations, lays out every recipe and describes it as text lines.
package mezz.jei.library;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

/**
 * {@link #load} runs every plugin's registerCategories, then registerRecipes, then registerRecipeCatalysts;
 * {@link #describe} lays out each recipe through its category and returns what JEI would show, e.g.
 * <pre>
 * plugin bodyhygiene:jei
 * category bodyhygiene:barrel_bland "Barrel Bland" recipes 1 background 176x140 bodyhygiene:textures/gui/jei/barrel_bland_jei.png (0,0) icon 16x16 1 bodyhygiene:barrel_bland
 *   catalyst 1 bodyhygiene:barrel_bland
 *   recipe bodyhygiene:barrel_bland
 *     INPUT (16,11) 1 minecraft:wheat | 1 minecraft:carrot
 *     OUTPUT (147,115) 1 bodyhygiene:caustic_bland_bowl
 * </pre>
 * A recipe whose setRecipe throws is left out, as JEI does: {@code recipe <id> not shown: <exception>}.
 */
public final class JeiRuntime {
    private static final IFocusGroup NO_FOCUS = new IFocusGroup() {
    };

    private final List<IModPlugin> plugins;
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final IGuiHelper guiHelper = new GuiHelper();

    private JeiRuntime(List<? extends IModPlugin> plugins) {
        this.plugins = List.copyOf(plugins);
    }

    public static JeiRuntime load(List<? extends IModPlugin> plugins) {
        JeiRuntime jei = new JeiRuntime(plugins);
        IJeiHelpers helpers = () -> jei.guiHelper;
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... added) {
                for (IRecipeCategory<?> category : added) {
                    jei.addCategory(category);
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return helpers;
            }
        };
        IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> type, List<T> added) {
                jei.addRecipes(type, added);
            }
        };
        IRecipeCatalystRegistration catalystRegistration = jei::addCatalyst;
        // Only these three registration steps run. JEI also calls a plugin's other hooks, such as
        // registerItemSubtypes, registerGuiHandlers and onRuntimeAvailable, and this stub never
        // invokes them.
        for (IModPlugin plugin : jei.plugins) {
            plugin.registerCategories(categoryRegistration);
        }
        for (IModPlugin plugin : jei.plugins) {
            plugin.registerRecipes(recipeRegistration);
        }
        for (IModPlugin plugin : jei.plugins) {
            plugin.registerRecipeCatalysts(catalystRegistration);
        }
        return jei;
    }

    private void addCategory(IRecipeCategory<?> category) {
        Objects.requireNonNull(category, "recipe category");
        RecipeType<?> type = Objects.requireNonNull(category.getRecipeType(), "recipe type of " + category);
        for (RecipeType<?> known : categories.keySet()) {
            if (known.getUid().equals(type.getUid())) {
                throw new IllegalArgumentException("a recipe category with uid " + type.getUid() + " is already registered");
            }
        }
        categories.put(type, category);
        recipes.put(type, new ArrayList<>());
        catalysts.put(type, new ArrayList<>());
    }

    private void addRecipes(RecipeType<?> type, List<?> added) {
        List<Object> list = recipes.get(checkCategory(type));
        for (Object recipe : Objects.requireNonNull(added, "recipes")) {
            if (!type.getRecipeClass().isInstance(recipe)) {
                throw new IllegalArgumentException("recipe " + recipe + " is not a " + type.getRecipeClass().getName());
            }
            list.add(recipe);
        }
    }

    private void addCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        if (catalyst == null || catalyst.m_41619_()) {
            throw new IllegalArgumentException("a recipe catalyst must not be empty: " + catalyst);
        }
        if (types.length == 0) {
            throw new IllegalArgumentException("recipe catalyst " + catalyst + " names no recipe type");
        }
        for (RecipeType<?> type : types) {
            catalysts.get(checkCategory(type)).add(catalyst.m_41777_());
        }
    }

    private RecipeType<?> checkCategory(RecipeType<?> type) {
        if (!categories.containsKey(Objects.requireNonNull(type, "recipe type"))) {
            throw new IllegalStateException("no recipe category is registered for recipe type " + type);
        }
        return type;
    }

    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (IModPlugin plugin : plugins) {
            lines.add("plugin " + plugin.getPluginUid());
        }
        categories.forEach((type, category) -> {
            Component title = category.getTitle();
            lines.add("category " + type.getUid() + " \"" + (title == null ? "" : title.getString()) + "\""
                    + " recipes " + recipes.get(type).size()
                    + " background " + describe(category.getBackground())
                    + " icon " + describe(category.getIcon()));
            for (ItemStack catalyst : catalysts.get(type)) {
                lines.add("  catalyst " + catalyst);
            }
            for (Object recipe : recipes.get(type)) {
                layOut(category, recipe, lines);
            }
        });
        return lines;
    }

    private static <T> void layOut(IRecipeCategory<T> category, Object recipe, List<String> lines) {
        String name = recipe instanceof Recipe<?> r ? String.valueOf(r.m_6423_()) : String.valueOf(recipe);
        List<Slot> slots = new ArrayList<>();
        IRecipeLayoutBuilder builder = (role, x, y) -> {
            Slot slot = new Slot(Objects.requireNonNull(role, "role"), x, y, new ArrayList<>());
            slots.add(slot);
            return slot;
        };
        try {
            category.setRecipe(builder, category.getRecipeType().getRecipeClass().cast(recipe), NO_FOCUS);
        } catch (RuntimeException e) {
            lines.add("  recipe " + name + " not shown: " + e);
            return;
        }
        lines.add("  recipe " + name);
        for (Slot slot : slots) {
            List<String> items = new ArrayList<>();
            slot.stacks.forEach(stack -> items.add(String.valueOf(stack)));
            lines.add("    " + slot.role + " (" + slot.x + "," + slot.y + ") "
                    + (items.isEmpty() ? "empty" : String.join(" | ", items)));
        }
    }

    private static String describe(IDrawable drawable) {
        if (drawable == null) {
            return "none";
        }
        String size = drawable.getWidth() + "x" + drawable.getHeight();
        return drawable instanceof Described d ? size + " " + d.what() : size;
    }

    private record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            for (ItemStack stack : Objects.requireNonNull(ingredient, "ingredient").m_43908_()) {
                stacks.add(stack.m_41777_());
            }
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(Objects.requireNonNull(stack, "item stack").m_41777_());
            return this;
        }
    }

    /** A drawable made by the GUI helper: its size and what it shows. */
    private record Described(int width, int height, String what) implements IDrawable {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

    private static final class GuiHelper implements IGuiHelper {
        @Override
        public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
            int[] size = RenderSystem.loadTexture(Objects.requireNonNull(texture, "texture"));
            // JEI's createDrawable assumes a 256x256 texture and does not check the region when
            // the drawable is made. This stub instead loads the texture's real size and throws
            // when the region does not fit inside it.
            if (u < 0 || v < 0 || width <= 0 || height <= 0 || u + width > size[0] || v + height > size[1]) {
                throw new IllegalArgumentException("region " + width + "x" + height + " at (" + u + "," + v
                        + ") does not fit texture " + texture + " (" + size[0] + "x" + size[1] + ")");
            }
            return new Described(width, height, texture + " (" + u + "," + v + ")");
        }

        @Override
        public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            if (!Objects.requireNonNull(type, "ingredient type").getIngredientClass().isInstance(ingredient)) {
                throw new IllegalArgumentException(ingredient + " is not a " + type.getIngredientClass().getName());
            }
            return new Described(16, 16, String.valueOf(ingredient));
        }
    }
}
