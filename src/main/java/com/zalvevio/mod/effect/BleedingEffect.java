package com.zalvevio.mod.effect;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingEffect extends MobEffect {

    public BleedingEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Weak keys let entries go away once an entity is no longer referenced, so removed entities
     * are not kept alive.
     */
    private static final Map<LivingEntity, Integer> BLEED_CYCLE = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Higher amplifiers bleed more often
        int interval = Math.max(1, 50 / (amplifier + 1));
        // Counts ticks per entity; on reaching the interval it resets to 0. Amplifier 0 gives 50
        // ticks between hits, amplifier 1 gives 25, amplifier 49 and above gives 1.
        int cycle = BLEED_CYCLE.getOrDefault(entity, 0) + 1;
        if (cycle >= interval) {
            cycle = 0;
            if (entity.m_6084_() && !entity.m_20147_()) {
                entity.m_6469_(entity.m_269291_().m_269425_(), 1.0f);
            }
        }
        BLEED_CYCLE.put(entity, cycle);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
