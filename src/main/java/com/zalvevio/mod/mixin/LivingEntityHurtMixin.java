/*
 * Rewrites incoming damage at the start of hurt: reflects a share to a living attacker under
 * THORNS, then scales the amount for FRAILTY and adds a flat bonus for COMBUSTION on tagged
 * damage.
 */
package com.zalvevio.mod.mixin;

import com.zalvevio.mod.effect.ModEffects;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityHurtMixin {
    @ModifyVariable(method = "hurt", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private float zalveVio$modifyHurtDamage(float amount, DamageSource source) {
        LivingEntity self = (LivingEntity) (Object) this;

        // Thorns effect
        if (!source.m_276093_(DamageTypes.f_268440_) && source.m_7639_() instanceof LivingEntity attacker) {
            MobEffectInstance thorns = self.m_21124_(ModEffects.THORNS.get());
            // Reflection uses the amount before Frailty and Combustion, at 20% plus 10% per
            // amplifier, e.g. 10 damage at amplifier 1 sends 3 back. Sources of type
            // DamageTypes.f_268440_ never reflect.
            if (thorns != null)
                attacker.m_6469_(self.m_269291_().m_269374_(self), amount * (0.2F + 0.1F * thorns.m_19564_()));
        }

        // Frailty effect
        MobEffectInstance frailty = self.m_21124_(ModEffects.FRAILTY.get());
        if (frailty != null)
            amount *= 1.25F + 0.15F * frailty.m_19564_();

        // Combustion effect
        MobEffectInstance combustion = self.m_21124_(ModEffects.COMBUSTION.get());
        if (combustion != null && source.m_269533_(DamageTypeTags.f_268745_))
            amount += 1.0F + combustion.m_19564_();

        return amount;
    }
}
