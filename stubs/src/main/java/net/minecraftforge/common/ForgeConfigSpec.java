// Stand-in for Forge's ForgeConfigSpec: named values with defaults, grouped by push/pop, which a TOML file can replace.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }

    public List<ConfigValue<?>> getValues() { return values; }

    /** Takes each value the file holds at its path when it has the value's type; others keep their defaults. */
    public void acceptConfig(UnmodifiableConfig config) {
        for (ConfigValue<?> value : values) value.load(config.get(value.path));
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) { currentPath.add(path); return this; }

        public Builder pop() {
            if (currentPath.isEmpty()) throw new IllegalArgumentException("Attempted to pop more elements than pushed");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            List<String> full = new ArrayList<>(currentPath);
            full.add(path);
            ConfigValue<T> value = new ConfigValue<>(full, defaultValue);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, T defaultValue) { this.path = List.copyOf(path); this.defaultValue = defaultValue; }

        public List<String> getPath() { return path; }
        /**
         * Falls back to the default when nothing is loaded, whereas Forge throws if the config has
         * not been loaded yet.
         */
        public T get() { return value != null ? value : defaultValue; }
        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        void load(Object fromFile) {
            if (fromFile instanceof Long l && defaultValue instanceof Integer && l == l.intValue()) fromFile = l.intValue();
            value = defaultValue.getClass().isInstance(fromFile) ? (T) fromFile : null;
        }
    }
}
