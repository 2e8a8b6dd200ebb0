/*
 * Checks the potion cauldron's life cycle through the Game helpers: filling, topping up to level
 * 3, bottling back out, emptying to f_50256_, throwing out the contents when a different potion is
 * poured, passing the effect to entities standing in it, and keeping its contents over a save,
 * load and client sync. Game.filled leaves a cauldron at level 1, which the level counts below
 * rely on.
 */
package com.zalvevio.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.mod.cauldron.PotionCauldronBlockEntity;
import com.zalvevio.mod.item.CustomPotionItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;

import org.junit.jupiter.api.Test;

class PotionCauldronTest {
    /**
     * Reads LayeredCauldronBlock.f_153514_ from the block state, which these tests use as the fill
     * level.
     */
    static int level(PotionCauldronBlockEntity cauldron) {
        return Game.LEVEL.m_8055_(cauldron.m_58899_()).m_61143_(LayeredCauldronBlock.f_153514_);
    }

    @Test
    void pouringFillsRaisesAndBottlesTakeOut() {
        PotionCauldronBlockEntity cauldron = Game.filled(Game.potion(Items.f_42736_, Potions.f_43612_));
        BlockPos pos = cauldron.m_58899_();
        ServerPlayer player = Game.player(pos);
        assertEquals("minecraft:splash_potion", cauldron.getPotionType());
        // Three pours from level 1 still end at 3, so filling stops at 3.
        for (int i = 0; i < 3; i++) Game.use(player, Game.potion(Items.f_42736_, Potions.f_43612_), pos);
        assertEquals(3, level(cauldron));
        assertEquals(Items.f_42736_, Game.held(player).m_41720_());

        // Bottling returns CONSUME and hands back the same item kind and potion, lowering the
        // level from 3 to 2; two more bottlings leave the plain f_50256_ block.
        assertEquals(InteractionResult.CONSUME, Game.use(player, Game.bottle(), pos));
        assertEquals(Items.f_42736_, Game.held(player).m_41720_());
        assertEquals(Potions.f_43612_, PotionUtils.m_43579_(Game.held(player)));
        assertEquals(2, level(cauldron));
        Game.use(player, Game.bottle(), pos);
        Game.use(player, Game.bottle(), pos);
        assertTrue(Game.LEVEL.m_8055_(pos).m_60713_(Blocks.f_50256_));
    }

    @Test
    void customPotionFillsAndComesBack() {
        PotionCauldronBlockEntity cauldron = Game.filled(Game.custom("potion_of_chaos", 1, 600));
        ServerPlayer player = Game.player(cauldron.m_58899_());
        assertEquals(Game.effect("potion_of_chaos"), cauldron.getCustomEffect());
        assertEquals("potion_coating:potion_of_chaos", cauldron.getPotionType());
        Game.use(player, Game.custom("potion_of_chaos", 1, 600), cauldron.m_58899_());
        assertEquals(2, level(cauldron));
        Game.use(player, Game.bottle(), cauldron.m_58899_());
        // The bottled item keeps the amplifier 1 and duration 600 it was poured with, compared as
        // one ItemData record.
        assertEquals(new CustomPotionItem.ItemData(Game.effect("potion_of_chaos"), 1, 600), CustomPotionItem.read(Game.held(player)));
    }

    @Test
    void aDifferentPotionEvaporatesTheContents() {
        // A client level is set so the particle packet has somewhere to spawn; without one no
        // particles appear.
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        PotionCauldronBlockEntity cauldron = Game.filled(Game.potion(Items.f_42589_, Potions.f_43612_));
        ServerPlayer player = Game.player(cauldron.m_58899_());
        // Flushes and clears earlier particles so that get(0) below comes from the evaporation.
        Minecraft.m_91087_().m_18699_();
        Minecraft.m_91087_().f_91061_.particles.clear();
        Game.use(player, Game.potion(Items.f_42589_, Potions.f_43584_), cauldron.m_58899_());
        // Pouring f_43584_ onto f_43612_ contents empties the cauldron to f_50256_ and leaves
        // f_42590_ in the hand instead of raising the level.
        assertTrue(Game.LEVEL.m_8055_(cauldron.m_58899_()).m_60713_(Blocks.f_50256_));
        assertEquals(Items.f_42590_, Game.held(player).m_41720_());
        Minecraft.m_91087_().m_18699_();
        assertEquals(ParticleTypes.f_123759_, Minecraft.m_91087_().f_91061_.particles.get(0).type);
    }

    @Test
    void entitiesInsideTakeTheEffect() {
        PotionCauldronBlockEntity cauldron = Game.filled(Game.potion(Items.f_42589_, Potions.f_43612_));
        BlockPos pos = cauldron.m_58899_();
        Game.use(Game.player(pos), Game.potion(Items.f_42589_, Potions.f_43612_), pos);
        ServerPlayer creative = Game.player(pos);
        creative.m_150110_().f_35937_ = true;
        creative.m_20254_(5);
        // One tick inside must leave m_6060_ false despite m_20254_(5) and give f_19596_, using
        // one level: 2 goes to 1.
        creative.m_8119_();
        assertFalse(creative.m_6060_());
        assertTrue(creative.m_21023_(MobEffects.f_19596_));
        assertEquals(1, level(cauldron));

        LivingEntity stand = new ArmorStand(Game.LEVEL);
        stand.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5);
        stand.m_8119_();
        assertFalse(stand.m_21023_(MobEffects.f_19596_));
        ServerPlayer affected = Game.player(pos);
        affected.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 0));
        // A player who already has f_19596_ costs no level, so it stays at 1.
        affected.m_8119_();
        assertEquals(1, level(cauldron));
        // A fresh player uses the last level, and the cauldron turns back into f_50256_.
        Game.player(pos).m_8119_();
        assertTrue(Game.LEVEL.m_8055_(pos).m_60713_(Blocks.f_50256_));

        PotionCauldronBlockEntity last = Game.filled(Game.potion(Items.f_42589_, Potions.f_43612_));
        // Two effects in one potion still use a single level: the cauldron at level 1 empties
        // after one player's tick.
        last.setPotion(new Potion(new MobEffectInstance(MobEffects.f_19596_, 100, 0), new MobEffectInstance(MobEffects.f_19613_, 100, 0)));
        Game.player(last.m_58899_()).m_8119_();
        assertTrue(Game.LEVEL.m_8055_(last.m_58899_()).m_60713_(Blocks.f_50256_));
    }

    @Test
    void contentsSaveLoadAndSync() {
        // Covers a vanilla potion item and a custom one, so both kinds of contents must survive.
        for (ItemStack potion : new ItemStack[] {Game.potion(Items.f_42739_, Potions.f_43584_), Game.custom("potion_of_loving", 0, 3600)}) {
            PotionCauldronBlockEntity saved = Game.filled(potion);
            PotionCauldronBlockEntity loaded = new PotionCauldronBlockEntity(saved.m_58899_(), saved.m_58900_());
            // Loads the tag written by m_187480_ into a fresh entity at the same position and
            // state.
            loaded.m_142466_(saved.m_187480_());
            assertEquals(saved.getPotion(), loaded.getPotion());
            assertEquals(saved.getCustomEffect(), loaded.getCustomEffect());
            assertEquals(saved.getPotionType(), loaded.getPotionType());
            assertEquals(saved.getLiquidColor(), loaded.getLiquidColor());

            PotionCauldronBlockEntity client = new PotionCauldronBlockEntity(saved.m_58899_(), saved.m_58900_());
            // The sync packet's tag alone must carry enough for the client copy to show the same
            // liquid colour.
            client.m_142466_(((ClientboundBlockEntityDataPacket) saved.m_58483_()).m_131708_());
            assertEquals(saved.getLiquidColor(), client.getLiquidColor());
        }
    }
}
