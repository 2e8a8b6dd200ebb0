/*
 * Wraps the cauldron interaction registered for Items.f_42589_ in the f_175606_ map. Stacks whose
 * potion differs from Potions.f_43599_ are routed to PotionCauldronBlockInteraction, and matching
 * stacks still reach the handler that was there before.
 */
package com.zalvevio.mod.forge.cauldron;

import com.zalvevio.mod.cauldron.PotionCauldronBlockInteraction;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

public class CauldronInteractionInjector {
    public static void injectIntoEmptyPotionInteraction() {
        // The previous handler is captured before its entry is replaced, because the new lambda
        // delegates to it in the kept case.
        CauldronInteraction emptyPotionInteraction = CauldronInteraction.f_175606_.get(Items.f_42589_);
        CauldronInteraction.f_175606_.remove(Items.f_42589_);
        CauldronInteraction.f_175606_.put(Items.f_42589_, (blockState, level, blockPos, player, interactionHand, itemStack) -> {
            // Other potions fill the cauldron; this one keeps the original interaction
            if (PotionUtils.m_43579_(itemStack) != Potions.f_43599_) {
                return PotionCauldronBlockInteraction.fillEmptyCauldronWithPotion(
                        blockState, level, blockPos, player, interactionHand, itemStack);
            }

            return emptyPotionInteraction.m_175710_(blockState, level, blockPos, player, interactionHand, itemStack);
        });
    }
}
