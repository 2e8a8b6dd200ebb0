/*
 * Damages the entity and drains one of its counters on a cycle that shortens as the amplifier
 * grows. A per-entity counter in LAST_DAMAGE_TICK advances on each call. When it reaches the
 * interval, the entity takes DAMAGE_PER_HIT from the m_269063_ source and its m_20146_ value drops
 * by 100, floored at 0.
 */
package com.zalvevio.mod.effect;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SuffocationEffect extends MobEffect {

    public SuffocationEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Despite the name, stores a count of calls since the last hit, not a tick number.
     */
    private static final Map<LivingEntity, Integer> LAST_DAMAGE_TICK = Collections.synchronizedMap(new WeakHashMap<>());
    private static final float DAMAGE_PER_HIT = 1.0f;

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        int interval = Math.max(1, 20 / (amplifier + 1));
        // The default of interval - 1 makes the first call hit at once. Example: amplifier 1 gives
        // an interval of 10, so a hit lands on call 1, then call 11.
        int timer = LAST_DAMAGE_TICK.getOrDefault(entity, interval - 1) + 1;
        if (timer >= interval) {
            timer = 0;
            entity.m_6469_(entity.m_269291_().m_269063_(), DAMAGE_PER_HIT);
            entity.m_20301_(Math.max(0, entity.m_20146_() - 100));
        }

        LAST_DAMAGE_TICK.put(entity, timer);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
