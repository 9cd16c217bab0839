// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    class_1799 stack;
    public class_1735(class_1799 stack) { this.stack = stack; }
    public class_1799 method_7677() { return stack; }
    public boolean method_7674(class_1657 player) { return true; }
    public void method_7667(class_1657 player, class_1799 stack) {}

    /** Host action: a take: canTakeItems (unless unchecked), onTakeItem, into the inventory. */
    public boolean take(class_1657 player, boolean checked) {
        if (checked && !method_7674(player)) return false;
        class_1799 taken = stack;
        stack = class_1799.field_8037;
        method_7667(player, taken);
        return player.method_31548().method_7394(taken);
    }
}
