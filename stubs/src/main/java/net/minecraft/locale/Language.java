// Stand-in for Minecraft's Language: the loaded translations, key to text.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(Map<String, String> entries) { TRANSLATIONS.putAll(entries); }
    public static String getOrDefault(String key) { return TRANSLATIONS.getOrDefault(key, key); }
    public static boolean has(String key) { return TRANSLATIONS.containsKey(key); }
}
