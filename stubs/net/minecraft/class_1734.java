// Stand-in for Minecraft's CraftingResultSlot.
package net.minecraft;

public class class_1734 extends class_1735 {
    public class_1734(class_1799 stack) { super(stack); }
    /**
     * Consumes no ingredients, unlike Minecraft.
     */
    @Override public void method_7667(class_1657 player, class_1799 stack) {}
}
