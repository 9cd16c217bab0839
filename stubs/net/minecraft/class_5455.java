// Stand-in for Minecraft's DynamicRegistryManager: enchantments.
package net.minecraft;

public class class_5455 {
    final class_2378<class_1887> enchantments = new class_2378<>();
    class_5455() { class_1893.KEYS.forEach(key -> class_2378.method_10230(enchantments, key.method_29177(), new class_1887())); }
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) enchantments; }
}
