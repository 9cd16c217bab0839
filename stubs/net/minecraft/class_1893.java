// Stand-in for Minecraft's Enchantments (keys).
package net.minecraft;

import java.util.*;

public class class_1893 {
    static final List<class_5321<class_1887>> KEYS = new ArrayList<>();
    public static final class_5321<class_1887> field_9118 = of("sharpness"), field_9119 = of("unbreaking"), field_9101 = of("mending"),
        field_9124 = of("fire_aspect"), field_9110 = of("looting"), field_9115 = of("sweeping_edge"), field_9121 = of("knockback"),
        field_9123 = of("smite"), field_9112 = of("bane_of_arthropods");
    static class_5321<class_1887> of(String name) {
        class_5321<class_1887> key = new class_5321<>(class_7924.field_41265.method_29177(), class_2960.method_60655("minecraft", name));
        // Recorded to seed each world's registry; Minecraft loads enchantments from data packs.
        KEYS.add(key);
        return key;
    }
}
