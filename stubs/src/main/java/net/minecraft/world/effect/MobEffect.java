// Stand-in for Minecraft's MobEffect, with vanilla's instant healing and harming.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    public MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        m_19461_(null, null, entity, amplifier, 1.0D);
    }

    /**
     * This ignores both sources, while the real method also swaps heal and harm for undead and
     * credits a given attacker.
     */
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        int amount = (int) (health * (4 << amplifier) + 0.5D);
        if (this == MobEffects.f_19601_) entity.m_5634_(amount);
        else if (this == MobEffects.f_19602_) entity.m_6469_(entity.m_269291_().m_269425_(), (int) (health * (6 << amplifier) + 0.5D));
    }

    public boolean m_6584_(int duration, int amplifier) {
        return m_8093_() && duration >= 1;
    }

    public boolean m_8093_() { return false; }

    public String m_19481_() {
        ResourceLocation id = BuiltInRegistries.f_256974_.m_7981_(this);
        return "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    public int m_19484_() { return color; }
}
