/*
 * Adds a /velneza command tree that reads and edits the shared ModConfig and clears the crafted
 * flag in world data. Brigadier sends each literal path to one handler. Each config setter fetches
 * the ModConfig instance, changes one field, calls save, and sends feedback that is also broadcast
 * to operators. The reset handler needs a player source because it reaches world data through that
 * player's world. Every handler returns 1 on success, and reset returns 0 when no player ran it.
 */
package velneza.smp.commands;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import velneza.smp.config.ModConfig;
import velneza.smp.world.VelneZaWorldData;

public class ModCommands {

    public static void register() {
        // Nothing is added until Fabric fires this callback, so register only has an effect if it
        // is called before the server builds its commands.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {

            dispatcher.register(
                class_2170.method_9247("velneza")
                    .requires(source -> source.method_9259(2))

                    // /velneza config get
                    .then(class_2170.method_9247("config")
                        .then(class_2170.method_9247("get")
                            .executes(ModCommands::getConfig)
                        )
                        // /velneza config set <option> <value>
                        .then(class_2170.method_9247("set")
                            .then(class_2170.method_9247("maxheartcap")
                                .then(class_2170.method_9244("value", DoubleArgumentType.doubleArg())
                                    .executes(ModCommands::setMaxHeartCap)
                                )
                            )
                            .then(class_2170.method_9247("banmessage")
                                .then(class_2170.method_9244("message", StringArgumentType.greedyString())
                                    .executes(ModCommands::setBanMessage)
                                )
                            )
                            .then(class_2170.method_9247("recipelimit")
                                .then(class_2170.method_9244("enabled", BoolArgumentType.bool())
                                    .executes(ModCommands::setRecipeLimit)
                                )
                            )
                        )
                    )
                    // /velneza reset
                    .then(class_2170.method_9247("reset")
                        .executes(ModCommands::resetCraftedFlag)
                    )
            );
        });
    }

    // -------------------------------------------------------------------------
    // Config Commands
    // -------------------------------------------------------------------------

    private static int getConfig(CommandContext<class_2168> context) {
        ModConfig config = ModConfig.get();
        // The false flag keeps this reply to the caller only, whereas the setters also notify
        // operators.
        context.getSource().method_9226(() -> class_2561.method_43470(
            "§6Ultimate Sword Config:\n" +
            "§7Max Heart Cap: §f" + (config.maxHeartCap > 0 ? config.maxHeartCap : "No cap") + "\n" +
            "§7Ban Message: §f" + config.banMessage + "\n" +
            "§7Recipe Limit: §f" + (config.recipeLimitEnabled ? "Enabled" : "Disabled")
        ), false);
        return 1;
    }

    private static int setMaxHeartCap(CommandContext<class_2168> context) {
        double value = DoubleArgumentType.getDouble(context, "value");
        ModConfig config = ModConfig.get();
        config.maxHeartCap = value;
        // Each setter saves right after its write, so the shared instance and what save writes
        // stay in step.
        config.save();
        context.getSource().method_9226(() -> class_2561.method_43470(
            "§aMax heart cap set to: §f" + (value > 0 ? value : "No cap")), true);
        return 1;
    }

    private static int setBanMessage(CommandContext<class_2168> context) {
        String message = StringArgumentType.getString(context, "message");
        ModConfig config = ModConfig.get();
        config.banMessage = message;
        config.save();
        context.getSource().method_9226(() -> class_2561.method_43470("§aBan message set to: §f" + message), true);
        return 1;
    }

    private static int setRecipeLimit(CommandContext<class_2168> context) {
        boolean enabled = BoolArgumentType.getBool(context, "enabled");
        ModConfig config = ModConfig.get();
        config.recipeLimitEnabled = enabled;
        config.save();
        context.getSource().method_9226(() -> class_2561.method_43470(
            "§aRecipe limit is now: §f" + (enabled ? "Enabled" : "Disabled")), true);
        return 1;
    }

    // -------------------------------------------------------------------------
    // Reset Command
    // -------------------------------------------------------------------------

    private static int resetCraftedFlag(CommandContext<class_2168> context) {
        // This returns null when the source is not a player, such as the console or a command
        // block.
        class_3222 player = context.getSource().method_44023();
        if (player == null) {
            context.getSource().method_9213(class_2561.method_43470("§cThis command must be run by a player."));
            return 0;
        }
        // World data is fetched through the caller's world, the same way SwordDuplicateGuard reads
        // it.
        VelneZaWorldData data = VelneZaWorldData.get(player.method_51469());
        // Clearing the flag makes the duplicate guard announce the next sword it finds as newly
        // crafted. No existing sword is removed.
        data.setSwordCrafted(false);
        context.getSource().method_9226(() -> class_2561.method_43470(
            "§aThe Ultimate Sword crafting flag has been reset — it can be crafted again."), true);
        return 1;
    }
}
