/*
 * Mixes into the cauldron interaction interface so that a potion stack passed to method_32222 is
 * handed to PotionCauldronBlockInteraction instead of the built-in handling.
 */
package com.zalvevio.mod.mixin.fabric;

import com.zalvevio.mod.cauldron.PotionCauldronBlockInteraction;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.cauldron.CauldronInteraction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CauldronInteraction.class)
public interface CauldronInteractionMixin {
    /**
     * Injecting at HEAD with cancellable set lets this hook decide before any of the original body
     * runs.
     */
    @Inject(method = "method_32222", at = @At("HEAD"), cancellable = true)
    private static void handleEmptyCauldronAndPotionInteraction(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, ItemStack itemStack, CallbackInfoReturnable<InteractionResult> cir) {
        // Stacks whose potion is f_43599_ return without setting a value, so the original method
        // runs unchanged.
        if (PotionUtils.m_43579_(itemStack) == Potions.f_43599_) {
            return;
        }

        InteractionResult result = PotionCauldronBlockInteraction.fillEmptyCauldronWithPotion(blockState, level, blockPos, player, interactionHand, itemStack);

        // Setting a return value cancels the original method. Whatever fillEmptyCauldronWithPotion
        // returns, including a pass or fail result, becomes the interaction's final outcome.
        cir.setReturnValue(result);
    }
}
