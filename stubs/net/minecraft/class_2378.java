// Stand-in for Minecraft 1.21.5's Registry: maps ids to values and back, and refuses an id twice.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        if (registry.values.putIfAbsent(key.value(), value) != null) {
            throw new IllegalStateException("Adding duplicate key " + key.value());
        }
        registry.ids.put(value, key.value());
        return value;
    }

    /** The value under id, or null. */
    public T get(class_2960 id) {
        // The game's item registry gives air, not null.
        return values.get(id);
    }

    /** The id of value, or null when it is not registered. */
    public class_2960 getId(T value) {
        return ids.get(value);
    }
}
