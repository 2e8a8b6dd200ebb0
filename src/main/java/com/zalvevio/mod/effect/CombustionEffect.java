/*
 * Sets the entity on fire for FIRE_SECONDS on every call of m_6742_, as long as m_6084_ is true
 * and m_5825_ is false; m_6584_ returns true for any duration and amplifier.
 */
package com.zalvevio.mod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CombustionEffect extends MobEffect {

    private static final int FIRE_SECONDS = 2;

    public CombustionEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // An entity failing either check is skipped on this call only and is checked again on the
        // next one.
        if (entity.m_6084_() && !entity.m_5825_()) {
            entity.m_20254_(FIRE_SECONDS);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
