// Stand-in for Minecraft's ShapedRecipe: only its reader of a result stack from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        String id = GsonHelper.getAsString(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        int count = GsonHelper.getAsInt(json, "count", 1);
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        // Air passes and an nbt key is ignored, while Forge's reader refuses air and applies the
        // nbt.
        return new ItemStack(item, count);
    }
}
