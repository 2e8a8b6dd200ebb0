/*
 * Tests the mod's status effects by placing a player or a custom living entity at height 600,
 * giving it an effect instance and ticking it one step at a time. with and tick are the shared
 * helpers; the assertions pin exact health, air and durability values at chosen ticks, so they
 * depend on each effect's interval and strength.
 */
package com.zalvevio.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class EffectsTest {
    static LivingEntity with(LivingEntity entity, String effect, int amplifier, int duration) {
        entity.m_6034_(0, 600, 0);
        // MobEffectInstance takes the duration before the amplifier, the reverse of the order in
        // with's parameters.
        entity.m_7292_(new MobEffectInstance(Game.effect(effect), duration, amplifier));
        return entity;
    }

    static LivingEntity with(String effect, int amplifier, int duration) {
        return with(Game.player(BlockPos.m_274561_(0, 600, 0)), effect, amplifier, duration);
    }

    static void tick(LivingEntity entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.m_8119_();
    }

    @Test
    void suffocationHurtsAndTakesAir() {
        LivingEntity entity = with("potion_of_suffocation", 1, 100);
        tick(entity, 1);
        assertEquals(19.0F, entity.m_21223_());
        assertEquals(200, entity.m_20146_());
        // Nine more ticks change nothing, and by tick 31 health has fallen a further 3 points
        // while air has reached 0.
        tick(entity, 9);
        assertEquals(19.0F, entity.m_21223_());
        tick(entity, 21);
        assertEquals(16.0F, entity.m_21223_());
        assertEquals(0, entity.m_20146_());
    }

    @Test
    void corrosionWearsArmour() {
        LivingEntity entity = with("potion_of_corrosion", 1, 100);
        ItemStack worn = new ItemStack(Items.f_42469_);
        ItemStack nearlyBroken = new ItemStack(Items.f_42469_);
        // The helmet starts at damage 239, so the single wear step at tick 10 leaves the head slot
        // empty while the fresh chest piece only reaches 1.
        nearlyBroken.m_41784_().m_128405_("Damage", 239);
        entity.m_8061_(EquipmentSlot.CHEST, worn);
        entity.m_8061_(EquipmentSlot.HEAD, nearlyBroken);
        tick(entity, 9);
        assertEquals(0, worn.m_41773_());
        tick(entity, 1);
        assertEquals(1, worn.m_41773_());
        assertTrue(entity.m_6844_(EquipmentSlot.HEAD).m_41619_());
    }

    @Test
    void combustionSetsOnFireUnlessFireImmune() {
        LivingEntity entity = with("potion_of_combustion", 0, 100);
        tick(entity, 1);
        assertTrue(entity.m_6060_());
        // The anonymous subclass returns true from m_5825_, and the test expects that entity not
        // to burn.
        LivingEntity immune = with(new LivingEntity(Game.LEVEL) {
            @Override
            public boolean m_5825_() {
                return true;
            }
        }, "potion_of_combustion", 0, 100);
        tick(immune, 1);
        assertFalse(immune.m_6060_());
    }

    @Test
    void chaosAppliesOneRandomEffectAtATime() {
        LivingEntity entity = with("potion_of_chaos", 0, 150);
        tick(entity, 1);
        // The chaos effect itself is filtered out, leaving exactly one other effect that is not
        // m_8093_ and lasts the full 150 ticks.
        List<MobEffectInstance> others = entity.m_21220_().stream().filter(e -> e.m_19544_() != Game.effect("potion_of_chaos")).toList();
        assertEquals(1, others.size());
        assertFalse(others.get(0).m_19544_().m_8093_());
        assertEquals(150, others.get(0).m_19557_());

        LivingEntity longer = with("potion_of_chaos", 0, 1000);
        // With 1000 ticks, after 201 ticks the entity holds only chaos and one other effect, and
        // one of the two has exactly 200 ticks left.
        tick(longer, 201);
        assertEquals(2, longer.m_21220_().size());
        assertTrue(longer.m_21220_().stream().anyMatch(e -> e.m_19557_() == 200));
    }

    @Test
    void bleedingHurtsUnlessInvulnerable() {
        LivingEntity entity = with("potion_of_bleeding", 1, 100);
        // At amplifier 1, bleeding first hurts on tick 25: 24 ticks leave health at 20, and one
        // more takes it to 19.
        tick(entity, 24);
        assertEquals(20.0F, entity.m_21223_());
        tick(entity, 1);
        assertEquals(19.0F, entity.m_21223_());
        LivingEntity invulnerable = with("potion_of_bleeding", 1, 100);
        // With the flag set by m_20331_, 50 ticks, two would-be damage intervals, still leave
        // health at 20.
        invulnerable.m_20331_(true);
        tick(invulnerable, 50);
        assertEquals(20.0F, invulnerable.m_21223_());
    }
}
