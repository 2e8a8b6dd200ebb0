/*
 * Scales jump power and fall damage for entities under GRAVITY by replacing the return value of
 * both methods.
 */
package com.zalvevio.mod.mixin;

import com.zalvevio.mod.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMotionMixin {
    @Inject(method = "getJumpPower", at = @At("RETURN"), cancellable = true)
    private void zalveVio$modifyJumpPower(CallbackInfoReturnable<Float> cbi) {
        MobEffectInstance gravity = ((LivingEntity) (Object) this).m_21124_(ModEffects.GRAVITY.get());
        if (gravity != null)
            cbi.setReturnValue(cbi.getReturnValue() * (0.5F - 0.25F * gravity.m_19564_()));
    }

    @Inject(method = "calculateFallDamage", at = @At("RETURN"), cancellable = true)
    private void zalveVio$modifyFallDamage(float height, float damageMultiplier, CallbackInfoReturnable<Integer> cbi) {
        MobEffectInstance gravity = ((LivingEntity) (Object) this).m_21124_(ModEffects.GRAVITY.get());
        if (gravity != null)
            cbi.setReturnValue((int) (cbi.getReturnValue() * (1.5F + 0.25F * gravity.m_19564_())));
    }
}
