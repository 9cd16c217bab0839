/*
 * Every 20 server ticks, walks every online player's inventory slots in list order and slot order,
 * and keeps only the first sword it meets. Each later sword is replaced with the empty stack, and
 * its holder is told. If the crafted flag in world data is clear, the first sword sets it and
 * announces the craft to its holder. This is why ModCommands' reset lets the next sword be
 * announced again.
 */
package velneza.smp.events;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import velneza.smp.ModItems;
import velneza.smp.world.VelneZaWorldData;

public class SwordDuplicateGuard {

    private static final int CHECK_INTERVAL_TICKS = 20;
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            if (tickCounter < CHECK_INTERVAL_TICKS) return;
            tickCounter = 0;

            // This is declared once per scan rather than per player, so a second sword in another
            // player's inventory is removed too. Which copy survives depends on player list order.
            boolean foundOneAlready = false; // track across ALL players and inventories

            for (class_3222 player : server.method_3760().method_14571()) {
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1799 stack = player.method_31548().method_5438(i);
                    // Only player inventories are scanned here. Swords held anywhere else are not
                    // counted.
                    if (!stack.method_31574(ModItems.ULTIMATE_SWORD)) continue;

                    if (!foundOneAlready) {
                        foundOneAlready = true;

                        // Record the first sword found in the world data
                        VelneZaWorldData data = VelneZaWorldData.get(player.method_51469());
                        if (!data.isSwordCrafted()) {
                            data.setSwordCrafted(true);
                            player.method_43496(class_2561.method_43470("§5You crafted the one and only Ultimate Sword!"));
                        }

                    } else {
                        // This is a second sword — remove it
                        player.method_31548().method_5447(i, class_1799.field_8037);
                        player.method_43496(class_2561.method_43470("§cA duplicate Ultimate Sword was removed — only one may exist!"));
                    }
                }
            }
        });
    }
}
