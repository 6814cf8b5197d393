// Stand-in for Minecraft's GsonHelper: typed reads from JSON objects, with the game's errors.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String key) {
        return get(json, key, "a JsonObject").getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        return get(json, key, "a JsonArray").getAsJsonArray();
    }

    public static String getAsString(JsonObject json, String key) { return get(json, key, "a string").getAsString(); }

    /**
     * No type check; a wrong value throws Gson's exception, not JsonSyntaxException.
     */
    public static int getAsInt(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }

    private static JsonElement get(JsonObject json, String key, String kind) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + kind);
        JsonElement e = json.get(key);
        boolean ok = kind.equals("a JsonObject") ? e.isJsonObject() : kind.equals("a JsonArray") ? e.isJsonArray() : e.isJsonPrimitive();
        // Prints the element itself; Minecraft names its type.
        if (!ok) throw new JsonSyntaxException("Expected " + key + " to be " + kind + ", was " + e);
        return e;
    }
}
