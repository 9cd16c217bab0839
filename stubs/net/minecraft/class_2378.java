// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    final Map<class_2960, T> values = new HashMap<>();
    /**
     * Silently replaces an existing id; Minecraft rejects duplicate registration.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.values.put(id, value); return value; }
    public T method_10223(class_2960 id) { return values.get(id); }
    public class_6880<T> method_40290(class_5321<T> key) {
        T value = values.get(key.method_29177());
        if (value == null) throw new IllegalStateException("Missing registry key " + key.method_29177());
        return new class_6880<>(value);
    }
}
