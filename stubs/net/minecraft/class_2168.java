// Stand-in for Minecraft's ServerCommandSource; keeps what it was told.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public class class_2168 {
    final class_3222 player;
    final int level;
    public final List<String> output = new ArrayList<>();
    public class_2168(class_3222 player, int level) { this.player = player; this.level = level; }
    public boolean method_9259(int required) { return level >= required; }
    public class_3222 method_44023() { return player; }
    /**
     * Ignores broadcastToOps; Minecraft may also relay feedback to other operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { method_9213(feedback.get()); }
    public void method_9213(class_2561 text) {
        output.add(text.getString());
        if (player != null) player.method_43496(text); else System.out.println(text.getString());
    }
}
