/*
 * When a player dies to another player holding the sword in the main hand, moves one heart (2.0
 * max health) from the victim to the killer. The killer's new maximum is clamped by the configured
 * cap. A victim who would drop to zero or below is set to one heart, permanently banned with the
 * configured message, and disconnected. Otherwise, the victim's current health is trimmed to the
 * new maximum and both players receive a chat message.
 */
package velneza.smp.events;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3335;
import net.minecraft.class_3336;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import velneza.smp.ModItems;
import velneza.smp.config.ModConfig;

public class LifestealHandler {

    // 1 heart = 2 half-hearts (Minecraft health units)
    private static final double HEART_VALUE = 2.0;

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only care if the dying entity is a player
            if (!(entity instanceof class_3222 victim)) return;

            // Check the damage source is a player with the Ultimate Sword
            class_1297 attacker = damageSource.method_5529();
            if (!(attacker instanceof class_3222 killer)) return;
            // Without this, a self-inflicted kill would add and then remove a heart on the same
            // player, and could trigger the ban.
            if (killer == victim) return;

            class_1799 weapon = killer.method_6047();
            // Only the main hand counts, so holding the sword in the off hand steals nothing.
            if (weapon == null || !weapon.method_31574(ModItems.ULTIMATE_SWORD)) return;

            // --- Perform the steal ---
            class_1324 killerMaxHealth = killer.method_5996(class_5134.field_23716);
            class_1324 victimMaxHealth = victim.method_5996(class_5134.field_23716);

            if (killerMaxHealth == null || victimMaxHealth == null) return;

            ModConfig config = ModConfig.get();

            // Give killer +1 heart (capped if configured)
            double newKillerMax = killerMaxHealth.method_6201() + HEART_VALUE;
            if (config.maxHeartCap > 0) {
                // The cap is in hearts, so it is doubled. With a cap of 10 and a killer maximum of
                // 20.0, the sum 22.0 clamps to 20.0. A killer already above the cap is lowered to
                // it.
                newKillerMax = Math.min(newKillerMax, config.maxHeartCap * HEART_VALUE);
            }
            killerMaxHealth.method_6192(newKillerMax);

            // Take 1 heart from victim
            double newVictimMax = victimMaxHealth.method_6201() - HEART_VALUE;

            // A victim maximum of 2.0 gives 2.0 - 2.0 = 0 and takes this branch, while 4.0 leaves
            // 2.0 and goes to the else.
            if (newVictimMax <= 0) {
                victimMaxHealth.method_6192(HEART_VALUE); // keep them at 1 heart
                banPlayer(victim, config.banMessage);

                killer.method_43496(class_2561.method_43470(
                    "§c§lYou eliminated " + victim.method_5477().getString() + " from the server!"));
            } else {
                victimMaxHealth.method_6192(newVictimMax);

                // Current health is clamped explicitly so that it never exceeds the reduced
                // maximum.
                if (victim.method_6032() > newVictimMax) {
                    victim.method_6033((float) newVictimMax);
                }

                killer.method_43496(class_2561.method_43470(
                    "§c§lYou stole a heart from " + victim.method_5477().getString() + "!"));
                victim.method_43496(class_2561.method_43470(
                    "§7" + killer.method_5477().getString() + " stole one of your hearts!"));
            }
        });
    }

    private static void banPlayer(class_3222 player, String banMessage) {
        MinecraftServer server = player.method_5682();
        // Without a server there is no ban list, so the victim is neither banned nor kicked.
        if (server == null) return;

        class_3335 banList = server.method_3760().method_14563();
        // The ban entry is built from the player's profile returned by method_7334, so it follows
        // the account rather than a typed name.
        class_3336 entry = new class_3336(
            player.method_7334(),
            null,           // created
            "VelneZa",// source
            null,           // expiry (null = permanent)
            banMessage      // reason
        );
        banList.method_14633(entry);

        // Kick them immediately
        player.field_13987.method_52396(class_2561.method_43470("§c" + banMessage));
    }
}
