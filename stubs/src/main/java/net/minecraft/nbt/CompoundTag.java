// Stand-in for Minecraft's CompoundTag: named int, string and compound values in a map.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag {
    public static final int TAG_INT = 3, TAG_STRING = 8, TAG_COMPOUND = 10;
    /**
     * Keeps insertion order, unlike Minecraft's HashMap-backed tag.
     */
    final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128405_(String key, int value) { tags.put(key, value); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    public void putString(String key, String value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public void put(String key, CompoundTag value) { tags.put(key, value); }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    /**
     * Unlike Minecraft, type 99 (any number) matches nothing here.
     */
    public boolean m_128425_(String key, int type) { return m_128441_(key) && typeOf(tags.get(key)) == type; }
    public java.util.Set<String> getAllKeys() { return tags.keySet(); }
    public boolean isEmpty() { return tags.isEmpty(); }

    static int typeOf(Object o) { return o instanceof Integer ? TAG_INT : o instanceof String ? TAG_STRING : TAG_COMPOUND; }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag c ? c.copy() : v));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() {
        // Strings are quoted without escaping, unlike Minecraft's SNBT output.
        return tags.entrySet().stream().map(e -> e.getKey() + ":" + (e.getValue() instanceof String s ? "\"" + s + "\"" : e.getValue()))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
