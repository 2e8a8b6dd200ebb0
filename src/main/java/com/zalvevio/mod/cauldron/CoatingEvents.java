package com.zalvevio.mod.cauldron;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.PlayerEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Handles game events for coating/uncoating equipment.
 */
public class CoatingEvents {

    /**
     * Initialize event handlers for equipment coating/uncoating.
     */
    public static void init() {
        // Event for applying coating on player attack (left-click)
        PlayerEvent.ATTACK_ENTITY.register((player, level, target, hand, hitResult) -> {
            // Runs only on the server side so the effect and the use count change once, not again
            // on the client.
            if (!level.f_46443_ && target instanceof LivingEntity livingTarget) {
                ItemStack itemInMainHand = player.m_21120_(hand);
                EquipmentCoating.applyCoatingToTarget(itemInMainHand, livingTarget);
            }
            // Always passes so the normal attack still goes ahead after the coating is applied.
            return EventResult.pass();
        });

        // Event for applying armor coating to the attacker when a player is hit
        EntityEvent.LIVING_HURT.register((entity, source, amount) -> {
            // Every worn armor piece with a coating applies it to the attacker, so one hit can
            // spend one use from each piece.
            if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
                // Damage with no living source, such as falling, applies nothing.
                if (source.m_7639_() instanceof LivingEntity attacker) {
                    for (ItemStack itemStack : player.m_6168_()) {
                        EquipmentCoating.applyCoatingToTarget(itemStack, attacker);
                    }
                }
            }
            return EventResult.pass();
        });
    }
}
