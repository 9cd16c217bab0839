/*
 * Every 20 server ticks, gives each online player who carries the sword anywhere in their
 * inventory a fixed set of seven status effects, and strips those same seven from every player who
 * does not. hasVelneZaAnywhere decides which branch runs. applyEffects and removeEffects name the
 * same effects in the same order, so an effect added to only one list would either never be
 * removed or be stripped without ever being granted here.
 */
package velneza.smp.events;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import velneza.smp.ModItems;

public class SwordInventoryEffects {

    private static final int CHECK_INTERVAL_TICKS = 20;
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            if (tickCounter < CHECK_INTERVAL_TICKS) return;
            tickCounter = 0;

            for (class_3222 player : server.method_3760().method_14571()) {
                if (hasVelneZaAnywhere(player)) {
                    applyEffects(player);
                } else {
                    removeEffects(player);
                }
            }
        });
    }

    private static boolean hasVelneZaAnywhere(class_3222 player) {
        // Checks the main, armor and off-hand lists in turn, returning true at the first sword
        // found.
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_31574(ModItems.ULTIMATE_SWORD)) return true;
        }
        for (class_1799 stack : player.method_31548().field_7548) {
            if (stack.method_31574(ModItems.ULTIMATE_SWORD)) return true;
        }
        for (class_1799 stack : player.method_31548().field_7544) {
            if (stack.method_31574(ModItems.ULTIMATE_SWORD)) return true;
        }
        return false;
    }

    private static void applyEffects(class_3222 player) {
        // A duration of -1 makes each effect infinite, so it does not lapse between the
        // once-a-second refreshes.
        int infinite = -1;
        // After the duration come the amplifier (0 is level I, 1 is level II), ambient true,
        // particles hidden and icon shown.
        player.method_6092(new class_1293(class_1294.field_5904,  infinite, 0, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5917,  infinite, 1, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5923,  infinite, 0, true, false, true));
        player.method_6092(new class_1293(class_1294.field_18980, infinite, 0, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5925,  infinite, 0, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5926,  infinite, 1, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5918,  infinite, 0, true, false, true));
    }

    /**
     * This runs every second for each player without the sword, so any of these seven effects
     * gained from another source is removed as well.
     */
    private static void removeEffects(class_3222 player) {
        player.method_6016(class_1294.field_5904);
        player.method_6016(class_1294.field_5917);
        player.method_6016(class_1294.field_5923);
        player.method_6016(class_1294.field_18980);
        player.method_6016(class_1294.field_5925);
        player.method_6016(class_1294.field_5926);
        player.method_6016(class_1294.field_5918);
    }
}
