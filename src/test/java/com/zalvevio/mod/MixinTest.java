/*
 * Checks the mod's effects on vanilla behaviour by exact numbers: the with helper gives a player
 * one effect, then each test drives damage, healing, jumping, item pickup or swamp hut generation
 * in the shared Game.LEVEL. Health checks assume a start of 20, as the frailty expectation spells
 * out.
 */
package com.zalvevio.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.mod.cauldron.PotionCauldronBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.structures.SwampHutPiece;

import org.junit.jupiter.api.Test;

class MixinTest {
    /**
     * The effect lasts 1000 ticks, well past any single test.
     */
    static ServerPlayer with(String effect, int amplifier) {
        ServerPlayer player = Game.player(new BlockPos(0, 200, 0));
        player.m_7292_(new MobEffectInstance(Game.effect(effect), 1000, amplifier));
        return player;
    }

    @Test
    void thornsReflectsPartOfTheDamageButNotThornsDamage() {
        ServerPlayer defender = with("potion_of_thorns", 1);
        ServerPlayer attacker = with("potion_of_thorns", 0);
        // The defender drops from 20 to 10 and the attacker loses 3; if the attacker's thorns
        // reflected that 3, the defender would end below 10.
        defender.m_6469_(attacker.m_269291_().playerAttack(attacker), 10.0F);
        assertEquals(17.0F, attacker.m_21223_(), 1e-4);
        assertEquals(10.0F, defender.m_21223_(), 1e-4);
    }

    @Test
    void frailtyAndCombustionRaiseDamage() {
        ServerPlayer frail = with("potion_of_frailty", 1);
        frail.m_6469_(frail.m_269291_().m_269264_(), 4.0F);
        // Amplifier 1 scales a 4 point hit by 1.4, so 5.6 is lost and 14.4 remains.
        assertEquals(20.0F - 4.0F * 1.4F, frail.m_21223_(), 1e-4);
        ServerPlayer burning = with("potion_of_combustion", 2);
        // Amplifier 2 makes a 1 point onFire hit cost 4, whereas the m_269264_ hit below still
        // costs 1.
        burning.m_6469_(burning.m_269291_().onFire(), 1.0F);
        assertEquals(16.0F, burning.m_21223_(), 1e-4);
        ServerPlayer hit = with("potion_of_combustion", 2);
        hit.m_6469_(hit.m_269291_().m_269264_(), 1.0F);
        assertEquals(19.0F, hit.m_21223_(), 1e-4);
    }

    @Test
    void bleedingWeakensHealing() {
        ServerPlayer player = with("potion_of_bleeding", 1);
        player.m_21153_(10.0F);
        player.m_5634_(4.0F);
        // From 10, healing 4 ends at 12: at amplifier 1 only half counts.
        assertEquals(12.0F, player.m_21223_(), 1e-4);
    }

    @Test
    void gravityLowersJumpsAndRaisesFallDamage() {
        ServerPlayer player = with("potion_of_gravity", 1);
        assertEquals(0.42F * 0.25F, player.m_6118_(), 1e-5);
        // For arguments 10 and 1 the expected 7 is scaled by 1.75 and truncated, so 12.25 becomes
        // 12.
        assertEquals((int) (7 * 1.75F), player.m_5639_(10.0F, 1.0F));
    }

    @Test
    void magnetismPullsNearItemsIntoTheInventory() {
        ServerPlayer player = with("potion_of_magnetism", 0);
        ItemEntity near = new ItemEntity(Game.LEVEL, 3, 200, 0, new ItemStack(Items.f_42398_));
        ItemEntity far = new ItemEntity(Game.LEVEL, 0, 200, 6, new ItemStack(Items.f_42398_));
        ItemEntity delayed = new ItemEntity(Game.LEVEL, -3, 200, 0, new ItemStack(Items.f_42398_));
        delayed.m_32010_(40);
        // near lies 3 blocks from the player's (0, 200, 0) and far lies 6; delayed is also 3 away
        // but has had m_32010_(40), which must keep it out of the inventory.
        for (ItemEntity item : new ItemEntity[] {near, far, delayed}) item.m_8119_();
        assertTrue(near.m_32055_().m_41619_());
        assertTrue(Game.LEVEL.entities.contains(far) && Game.LEVEL.entities.contains(delayed));
        assertTrue(player.m_150109_().m_36063_(new ItemStack(Items.f_42398_)));
    }

    @Test
    void swampHutCauldronHoldsARandomPotion() {
        SwampHutPiece hut = new SwampHutPiece(1000, 64, 0);
        // The cauldron spot sits at offset (4, 2, 6) from the hut origin (1000, 64, 0).
        BlockPos spot = new BlockPos(1004, 66, 6);
        hut.m_213694_(Game.LEVEL, null, null, null, new BoundingBox(1000, 0, 0, 1015, 255, 15), null, null);
        PotionCauldronBlockEntity cauldron = assertInstanceOf(PotionCauldronBlockEntity.class, Game.LEVEL.m_7702_(spot));
        assertTrue(!cauldron.getEffectInstances().isEmpty() && cauldron.getPotionType().endsWith("potion"));
        int level = Game.LEVEL.m_8055_(spot).m_61143_(LayeredCauldronBlock.f_153514_);
        assertTrue(level >= 1 && level <= 3);

        // This box ends at x 2003, so the same offset, x 2004, lies outside it and no block entity
        // may appear there.
        new SwampHutPiece(2000, 64, 0).m_213694_(Game.LEVEL, null, null, null, new BoundingBox(2000, 0, 0, 2003, 255, 15), null, null);
        assertNull(Game.LEVEL.m_7702_(new BlockPos(2004, 66, 6)));
    }
}
