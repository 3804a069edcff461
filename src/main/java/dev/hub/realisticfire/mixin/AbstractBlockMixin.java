/*
 * Mixin into class_4970 that, at the start of method_9604, returns class_2464.field_11455 for any
 * state whose block is a class_4770; every other state runs the normal method.
 */
package dev.hub.realisticfire.mixin;

import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_4770;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class)
public abstract class AbstractBlockMixin {
    @Inject(method = "method_9604", at = @At("HEAD"), cancellable = true)
    private void realisticfire$hideVanillaFire(class_2680 state, CallbackInfoReturnable<class_2464> cir) {
        // setReturnValue on a cancellable injection also cancels, so the rest of method_9604 is
        // skipped for these states.
        if (state.method_26204() instanceof class_4770) {
            cir.setReturnValue(class_2464.field_11455);
        }
    }
}
