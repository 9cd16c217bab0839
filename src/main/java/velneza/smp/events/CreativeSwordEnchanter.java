/*
 * Once every 20 server ticks, scans each online player whose abilities flag field_7477 is set, and
 * gives each unenchanted copy of the sword a fixed enchantment set. A static counter throttles the
 * scan, hasEnchantments picks out stacks to skip, and enchantStack builds one enchantment
 * component from nine registry lookups and writes it onto the stack in place. Lookups that throw
 * are logged and skipped, so a sword can end up with fewer than nine enchantments.
 */
package velneza.smp.events;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import velneza.smp.ModItems;
import velneza.smp.VelneZa;

public class CreativeSwordEnchanter {

    // How often to check (in ticks). 20 = once per second.
    private static final int CHECK_INTERVAL_TICKS = 20;
    /**
     * This counts ticks since the last scan. It is static, so it persists for the life of the
     * process rather than per server.
     */
    private static int tickCounter = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            // With an interval of 20, ticks 1 to 19 return early, and tick 20 scans and resets the
            // counter to 0.
            if (tickCounter < CHECK_INTERVAL_TICKS) return;
            tickCounter = 0;

            for (class_3222 player : server.method_3760().method_14571()) {
                if (!player.method_31549().field_7477) continue;

                // Check every slot in the player's inventory
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1799 stack = player.method_31548().method_5438(i);
                    if (!stack.method_31574(ModItems.ULTIMATE_SWORD)) continue;
                    // Any existing enchantment, even a single one, makes the stack skip. That way,
                    // enchantments already on the stack are never replaced, and an enchanted sword
                    // is not rewritten every second.
                    if (hasEnchantments(stack)) continue;

                    enchantStack(stack, player);
                }
            }
        });
    }

    private static boolean hasEnchantments(class_1799 stack) {
        var ench = stack.method_57824(class_9334.field_49633);
        // A missing component and an empty one both count as unenchanted.
        return ench != null && !ench.method_57543();
    }

    private static void enchantStack(class_1799 stack, class_3222 player) {
        // Enchantment entries are looked up in the world's own registry, reached through the
        // player's world.
        class_2378<class_1887> enchantmentRegistry = player.method_37908()
            .method_30349()
            .method_30530(class_7924.field_41265);

        class_9304.class_9305 builder =
            new class_9304.class_9305(class_9304.field_49385);

        addEnchant(builder, enchantmentRegistry, class_1893.field_9118, 5);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9119, 10);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9101, 10);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9124, 3);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9110, 5);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9115, 3);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9121, 2);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9123, 5);
        addEnchant(builder, enchantmentRegistry, class_1893.field_9112, 5);

        // The stack object itself is changed, so the enchantments land in the inventory slot it
        // already occupies.
        stack.method_57379(class_9334.field_49633, builder.method_57549());
    }

    private static void addEnchant(
        class_9304.class_9305 builder,
        class_2378<class_1887> registry,
        class_5321<class_1887> enchantment,
        int level
    ) {
        try {
            // If this lookup throws, the error is logged and the remaining enchantments are still
            // added.
            class_6880<class_1887> entry = registry.method_40290(enchantment);
            builder.method_57547(entry, level);
        } catch (Exception e) {
            VelneZa.LOGGER.error("Failed to apply enchantment: " + enchantment.method_29177(), e);
        }
    }
}
