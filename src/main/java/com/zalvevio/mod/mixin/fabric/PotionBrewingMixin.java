/*
 * Extends vanilla brewing with the recipes in ModBrewing by adjusting the results of three
 * PotionBrewing methods after they return. The ingredient and recipe checks fall back to
 * ModBrewing only when vanilla says no. The mix step lets any ModBrewing output take priority over
 * vanilla's.
 */
package com.zalvevio.mod.mixin.fabric;

import com.zalvevio.mod.potion.ModBrewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PotionBrewing.class)
public abstract class PotionBrewingMixin {
    @Inject(
            method = "isIngredient",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void zalveVio$isIngredient(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) {
            cir.setReturnValue(ModBrewing.isIngredient(stack));
        }
    }

    @Inject(
            method = "hasMix",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void zalveVio$hasMix(ItemStack input, ItemStack ingredient, CallbackInfoReturnable<Boolean> cir) {
        // A non-null getOutput result is what counts as a recipe, so hasMix and mix agree on which
        // pairs brew.
        if (!cir.getReturnValue()) {
            cir.setReturnValue(ModBrewing.getOutput(input, ingredient) != null);
        }
    }

    @Inject(
            method = "mix",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void zalveVio$mix(ItemStack ingredient, ItemStack input, CallbackInfoReturnable<ItemStack> cir) {
        var output = ModBrewing.getOutput(input, ingredient);
        // A null output leaves the vanilla result untouched.
        if (output != null) {
            cir.setReturnValue(output);
        }
    }
}
