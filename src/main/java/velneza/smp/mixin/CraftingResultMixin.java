/*
 * Enforces a single Ultimate Sword per world when the recipe limit is enabled in ModConfig. The
 * hook runs at the head of class_1734.method_7667 with a player and a stack, and acts only for a
 * class_3222 player holding an Ultimate Sword stack. The first time, it sets the shared flag in
 * VelneZaWorldData, sends a message and grants the advancement. Once the flag is set, later runs
 * remove one Ultimate Sword from the inventory and send a warning. SlotMixin reads the same flag
 * earlier, in method_7674.
 */
package velneza.smp.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_2989;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import velneza.smp.ModItems;
import velneza.smp.VelneZa;
import velneza.smp.config.ModConfig;
import velneza.smp.world.VelneZaWorldData;

@Mixin(class_1734.class)
public class CraftingResultMixin {

    @Inject(method = "method_7667", at = @At("HEAD"))
    private void markCraftedOnSuccess(class_1657 player, class_1799 stack, CallbackInfo ci) {
        // The pattern binds serverPlayer for the later calls, and other player types exit here.
        if (!(player instanceof class_3222 serverPlayer)) return;
        if (!stack.method_31574(ModItems.ULTIMATE_SWORD)) return;
        if (!ModConfig.get().recipeLimitEnabled) return;

        // get always resolves the overworld's stored data, so every dimension shares one flag.
        VelneZaWorldData data = VelneZaWorldData.get(serverPlayer.method_51469());

        if (data.isSwordCrafted()) {
            // Remove this duplicate from the player's inventory
            for (int i = 0; i < serverPlayer.method_31548().method_5439(); i++) {
                class_1799 invStack = serverPlayer.method_31548().method_5438(i);
                if (invStack.method_31574(ModItems.ULTIMATE_SWORD)) {
                    serverPlayer.method_31548().method_5447(i, class_1799.field_8037);
                    break;
                }
            }
            serverPlayer.method_43496(class_2561.method_43470("§cThe Ultimate Sword already exists! (duplicate removed)"));
            return;
        }

        // The flag is set before grantAdvancement, so a failure while granting still leaves the
        // sword marked as crafted.
        data.setSwordCrafted(true);
        serverPlayer.method_43496(class_2561.method_43470("§5You crafted the one and only Ultimate Sword!"));
        grantAdvancement(serverPlayer);
    }

    private void grantAdvancement(class_3222 player) {
        try {
            class_2989 loader = player.method_5682().method_3851();
            class_2960 advancementId =
                    class_2960.method_60655("velneza", "recipes/weapons/craft_ultimate_sword");
            class_8779 advancement = loader.method_12896(advancementId);
            // A missing advancement is logged and skipped, and the flag stays set.
            if (advancement == null) {
                VelneZa.LOGGER.error("Could not find advancement: " + advancementId);
                return;
            }
            class_167 progress = player.method_14236().method_12882(advancement);
            // Only when method_740 returns false is each criterion name from method_731 awarded,
            // one at a time.
            if (!progress.method_740()) {
                for (String criterion : progress.method_731()) {
                    player.method_14236().method_12878(advancement, criterion);
                }
            }
        } catch (Exception e) {
            VelneZa.LOGGER.error("Failed to grant Ultimate Sword advancement", e);
        }
    }
}
