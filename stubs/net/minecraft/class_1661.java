// Stand-in for Minecraft's PlayerInventory: main, armor, offhand.
package net.minecraft;

import java.util.*;

public class class_1661 {
    public final List<class_1799> field_7547 = slots(36), field_7548 = slots(4), field_7544 = slots(1);
    public int field_7545;
    static List<class_1799> slots(int size) { return new ArrayList<>(Collections.nCopies(size, class_1799.field_8037)); }
    List<class_1799> part(int i) { return i < 36 ? field_7547 : i < 40 ? field_7548 : field_7544; }
    public int method_5439() { return 41; }
    public class_1799 method_5438(int i) { return part(i).get(i < 36 ? i : (i - 36) % 4); }
    public void method_5447(int i, class_1799 stack) { part(i).set(i < 36 ? i : (i - 36) % 4, stack); }
    /** insertStack, into the first empty main slot. */
    public boolean method_7394(class_1799 stack) {
        // Only slots holding the shared empty instance are used; Minecraft first merges into
        // matching stacks.
        int i = field_7547.indexOf(class_1799.field_8037);
        if (i >= 0) field_7547.set(i, stack);
        return i >= 0;
    }
}
