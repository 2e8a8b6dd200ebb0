package com.zalvevio.mod.mixin.fabric;

import com.zalvevio.mod.cauldron.PotionCauldronBlockInteraction;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5620;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5620.class)
public interface CauldronInteractionMixin {
    /**
     * Runs at the head and can cancel, so this handler replaces the original method for every
     * other item stack.
     */
    @Inject(method = "method_32222", at = @At("HEAD"), cancellable = true)
    private static void handleEmptyCauldronAndPotionInteraction(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_1799 itemStack, CallbackInfoReturnable<class_1269> cir) {
        // Stacks whose potion is field_8991 return without setting a value, so the original method
        // runs unchanged.
        if (class_1844.method_8063(itemStack) == class_1847.field_8991) {
            return;
        }

        class_1269 result = PotionCauldronBlockInteraction.fillEmptyCauldronWithPotion(blockState, level, blockPos, player, interactionHand, itemStack);

        // Setting the return value cancels the original method, even when the fill result is a
        // failure.
        cir.setReturnValue(result);
    }
}
