/*
 * At the end of each item-entity tick on the server, scans for players holding MAGNETISM and hands
 * the item via m_6123_ to the first one within reach. Items with m_32063_ set or an empty stack
 * are skipped.
 */
package com.zalvevio.mod.mixin;

import com.zalvevio.mod.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin {
    /**
     * Reach is 4 plus the amplifier, so this box limits amplifiers above 4.
     */
    private static final double MAX_SCAN_RADIUS = 8;

    @Inject(method = "tick", at = @At("TAIL"))
    private void zalveVio$magneticPickup(CallbackInfo cbi) {
        ItemEntity self = (ItemEntity) (Object) this;
        if (self.m_9236_().f_46443_ || self.m_32063_() || self.m_32055_().m_41619_())
            return;

        AABB scanBox = self.m_20191_().m_82400_(MAX_SCAN_RADIUS);
        for (Player player : self.m_9236_().m_6443_(Player.class, scanBox, p -> !p.m_5833_())) {
            MobEffectInstance magnetism = player.m_21124_(ModEffects.MAGNETISM.get());
            if (magnetism == null)
                continue;

            double radius = 4 + magnetism.m_19564_();
            // Squared for comparison with m_20280_, e.g. amplifier 1 gives 5, compared as 25.
            radius *= radius;

            if (self.m_20280_(player) < radius) {
                self.m_6123_(player);
                // The loop stops at the first match, so each item goes to at most one player per
                // tick.
                break;
            }
        }
    }
}
