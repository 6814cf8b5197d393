// Stand-in for Minecraft's Ingredient: the items a recipe slot accepts, from JSON or the network.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public ItemStack[] m_43908_() { return items; }
    public boolean isEmpty() { return items.length == 0; }

    @Override public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (items.length == 0) return stack.m_41619_();
        return Arrays.stream(items).anyMatch(i -> i.m_41720_() == stack.m_41720_());
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new));
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<ItemStack> stacks = new ArrayList<>();
        if (json.isJsonArray()) {
            if (json.getAsJsonArray().isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            json.getAsJsonArray().forEach(e -> stacks.add(fromObject(e)));
        } else {
            stacks.add(fromObject(json));
        }
        return new Ingredient(stacks.toArray(ItemStack[]::new));
    }

    private static ItemStack fromObject(JsonElement element) {
        if (!element.isJsonObject()) throw new JsonSyntaxException("Expected item to be object or array of objects");
        JsonObject json = element.getAsJsonObject();
        // Every tag entry is refused, even a known one, where Minecraft resolves the tag to its
        // items.
        if (json.has("tag")) throw new JsonSyntaxException("Unknown item tag '" + GsonHelper.getAsString(json, "tag") + "'");
        if (!json.has("item")) throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        String id = GsonHelper.getAsString(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        // Air passes here, where Minecraft refuses it as an invalid item.
        return new ItemStack(item);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeVarInt(items.length);
        for (ItemStack stack : items) buf.m_130055_(stack);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        ItemStack[] stacks = new ItemStack[buf.readVarInt()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = buf.m_130267_();
        return new Ingredient(stacks);
    }

    @Override public String toString() { return Arrays.toString(items); }
}
