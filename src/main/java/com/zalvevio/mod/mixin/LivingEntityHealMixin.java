/*
 * Scales the heal amount at the start of heal for entities under BLEEDING.
 */
package com.zalvevio.mod.mixin;

import com.zalvevio.mod.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityHealMixin {
    @ModifyVariable(method = "heal", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private float zalveVio$modifyHealAmount(float amount) {
        MobEffectInstance bleeding = ((LivingEntity) (Object) this).m_21124_(ModEffects.BLEEDING.get());
        if (bleeding != null)
            amount *= Math.max(0, 1 - 0.25F * (bleeding.m_19564_() + 1));
        return amount;
    }
}
