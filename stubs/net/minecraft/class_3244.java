// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

public class class_3244 {
    final class_3222 player;
    public class_2561 disconnectReason;
    class_3244(class_3222 player) { this.player = player; }
    /**
     * Sends no disconnect packet, unlike Minecraft.
     */
    public void method_52396(class_2561 reason) { disconnectReason = reason; player.method_5682().method_3760().method_14571().remove(player); }
}
