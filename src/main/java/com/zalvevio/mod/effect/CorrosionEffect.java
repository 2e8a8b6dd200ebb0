/*
 * Damages the entity's armor on a cycle that shortens as the amplifier grows. A per-entity counter
 * in CYCLE advances on each call of m_6742_. When it reaches the interval, every damageable item
 * in an armor slot loses one point.
 */
package com.zalvevio.mod.effect;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CorrosionEffect extends MobEffect {

    public CorrosionEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Uses weak keys so dead entities drop out; it is wrapped in a synchronized map.
     */
    private static final Map<LivingEntity, Integer> CYCLE = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Amplifier 0 gives 20 calls between hits, 1 gives 10, 3 gives 5, and 19 or above gives 1.
        int interval = Math.max(1, 20 / (amplifier + 1));
        // The counter starts at 0, so the first wear comes on the interval-th call, not the first.
        int cycle = CYCLE.getOrDefault(entity, 0) + 1;
        if (cycle < interval) {
            CYCLE.put(entity, cycle);
            return;
        }
        // Reset before the armor loop, so the count restarts even if no armor is worn.
        CYCLE.put(entity, 0);

        // Wear down every damageable armor piece by one point
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Only slots whose m_20743_ is ARMOR are touched; hand slots are left alone.
            if (slot.m_20743_() != EquipmentSlot.Type.ARMOR) continue;
            ItemStack armor = entity.m_6844_(slot);
            if (armor.m_41619_() || !armor.m_41763_()) continue;
            // The callback passed to m_41622_ calls m_21166_ with this slot.
            armor.m_41622_(1, entity, broken -> entity.m_21166_(slot));
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
