/*
 * Gives a living entity a random other effect on a fixed cycle while chaos is on it. Each call of
 * m_6742_ advances a per-entity timer in COOLDOWNS. When the timer reaches INTERVAL, the effect
 * recorded in CURRENT_RANDOM is removed and a new one, drawn from the cached POOL, is added. Its
 * duration is capped by chaos's own remaining time.
 */
package com.zalvevio.mod.effect;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class ChaosEffect extends MobEffect {

    public ChaosEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    private static final int INTERVAL = 200;
    private static final int RANDOM_DURATION = 200;

    /**
     * Both maps use weak keys, so an entry goes away once its entity is no longer referenced
     * elsewhere.
     */
    private static final Map<LivingEntity, Integer> COOLDOWNS = new WeakHashMap<>();
    /**
     * Holds only an effect this class added that the entity did not already have, so the next
     * cycle removes just that effect.
     */
    private static final Map<LivingEntity, MobEffect> CURRENT_RANDOM = new WeakHashMap<>();

    private static MobEffect[] POOL;

    // All non-instant effects except chaos itself, built on first use
    private static MobEffect[] getPool() {
        if (POOL == null) {
            POOL = BuiltInRegistries.f_256974_.m_123024_()
                .filter(e -> !e.m_8093_())
                .filter(e -> e != ModEffects.CHAOS.get())
                .toArray(MobEffect[]::new);
        }
        return POOL;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // While f_46443_ is set, nothing happens, and the timer does not advance either.
        if (entity.m_9236_().f_46443_) {
            return;
        }

        // Starts one tick before the interval so the first effect is applied immediately
        int timer = COOLDOWNS.getOrDefault(entity, INTERVAL - 1) + 1;
        if (timer >= INTERVAL) {
            timer = 0;
            MobEffect old = CURRENT_RANDOM.remove(entity);
            if (old != null) entity.m_21195_(old);
            // The previous pick was removed just above, so the same effect can be drawn again;
            // m_21023_ is then false and the effect is tracked for removal once more.
            MobEffect chosen = getPool()[entity.m_217043_().m_188503_(getPool().length)];
            MobEffectInstance chaosActive = entity.m_21124_(ModEffects.CHAOS.get());
            int remaining = chaosActive != null ? chaosActive.m_19557_() : 0;
            // Example: with 150 left on chaos the pick lasts 150, and with 500 left it lasts 200.
            // If chaos is not found, remaining is 0 and nothing is added.
            int duration = Math.min(RANDOM_DURATION, remaining);
            if (duration > 0) {
                // An effect the entity already has stays its own and is not removed next cycle.
                if (!entity.m_21023_(chosen)) CURRENT_RANDOM.put(entity, chosen);
                entity.m_7292_(new MobEffectInstance(chosen, duration, amplifier));
            }
        }
        COOLDOWNS.put(entity, timer);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
