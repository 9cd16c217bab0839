/*
 * Rejects a method_7674 call on a class_1734 slot when its stack is an Ultimate Sword and the
 * world flag is already set. It sends a message and forces the call to return false. In every
 * other case the original method runs unchanged.
 */
package velneza.smp.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import velneza.smp.ModItems;
import velneza.smp.config.ModConfig;
import velneza.smp.world.VelneZaWorldData;

@Mixin(class_1735.class)
public class SlotMixin {

    @Inject(method = "method_7674", at = @At("HEAD"), cancellable = true)
    private void blockIfAlreadyCrafted(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class is not statically a
        // class_1735.
        class_1735 self = (class_1735)(Object)this;
        if (!(self instanceof class_1734)) return;
        class_1799 stack = self.method_7677();
        if (!(player instanceof class_3222 serverPlayer)) return;
        if (!stack.method_31574(ModItems.ULTIMATE_SWORD)) return;
        if (!ModConfig.get().recipeLimitEnabled) return;
        VelneZaWorldData data = VelneZaWorldData.get(serverPlayer.method_51469());
        if (data.isSwordCrafted()) {
            serverPlayer.method_43496(class_2561.method_43470("§cThe Ultimate Sword already exists!"));
            // Setting a return value on this cancellable callback skips the original method.
            cir.setReturnValue(false);
        }
    }
}
