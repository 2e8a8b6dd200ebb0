package com.zalvevio.mod.mixin.fabric;

import com.zalvevio.mod.potion.ModBrewing;

import net.minecraft.class_1799;
import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1845.class)
public abstract class PotionBrewingMixin {
    @Inject(
            method = "isIngredient",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void zalveVio$isIngredient(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Only widens the check: a true result from the original is kept, and mod ingredients are
        // consulted only after it returns false.
        if (!cir.getReturnValue()) {
            cir.setReturnValue(ModBrewing.isIngredient(stack));
        }
    }

    @Inject(
            method = "hasMix",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void zalveVio$hasMix(class_1799 ingredient, class_1799 input, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) {
            // Mod recipes count as a mix only when the original found none, which keeps it
            // consistent with mix below.
            cir.setReturnValue(ModBrewing.getOutput(input, ingredient) != null);
        }
    }

    @Inject(
            method = "mix",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void zalveVio$mix(class_1799 ingredient, class_1799 input, CallbackInfoReturnable<class_1799> cir) {
        // Mod output takes precedence over the original result whenever a mod recipe matches, and
        // null leaves the original output untouched.
        var output = ModBrewing.getOutput(input, ingredient);
        if (output != null) {
            cir.setReturnValue(output);
        }
    }
}
