/*
 * Tests coating items at a potion cauldron end to end through the Game helpers: filling, coating
 * swords and armour, the effects those items pass on, tooltips and the configured uses per pour.
 * uses reads the Uses count from a stack's potion_coating tag, and coated fills a fresh cauldron
 * with one potion and uses the item on it once.
 */
package com.zalvevio.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.mod.cauldron.PotionCauldronBlockEntity;
import com.zalvevio.mod.config.CoatingConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;

import org.junit.jupiter.api.Test;

class CoatingTest {
    static int uses(ItemStack stack) {
        return stack.m_41737_("potion_coating").m_128451_("Uses");
    }

    /**
     * Returns the same stack it was given, now changed in place by the use.
     */
    static ItemStack coated(ItemStack potion, ItemStack item) {
        PotionCauldronBlockEntity cauldron = Game.filled(potion);
        Game.use(Game.player(cauldron.m_58899_()), item, cauldron.m_58899_());
        return item;
    }

    @Test
    void coatingAtAPotionCauldron() {
        PotionCauldronBlockEntity cauldron = Game.filled(Game.potion(Items.f_42589_, Potions.f_43612_));
        BlockPos pos = cauldron.m_58899_();
        ServerPlayer player = Game.player(pos);
        Game.use(player, Game.potion(Items.f_42589_, Potions.f_43612_), pos);
        ItemStack sword = new ItemStack(Items.f_42383_);
        // The cauldron is at level 2 here; with the default config each sword use takes one level
        // and adds 5 uses, so uses go from 0 to 5 to 10, and the third use returns PASS.
        Game.use(player, sword, pos);
        assertEquals(5, uses(sword));
        assertEquals(1, PotionCauldronTest.level(cauldron));
        Game.use(player, sword, pos);
        assertEquals(10, uses(sword));
        assertEquals(InteractionResult.PASS, Game.use(player, sword, pos));
        // A different potion replaces the coating rather than adding to it: uses fall back to 5
        // and the effect id becomes the new potion's.
        coated(Game.potion(Items.f_42589_, Potions.f_43584_), sword);
        assertEquals(5, uses(sword));
        assertEquals("minecraft:poison", sword.m_41737_("potion_coating").m_128461_("Effect"));

        PotionCauldronBlockEntity other = Game.filled(Game.potion(Items.f_42589_, Potions.f_43612_));
        // Using an f_42398_ stack leaves the second cauldron at level 1, and bottling from it
        // afterwards gives back the potion that was poured in.
        Game.use(player, new ItemStack(Items.f_42398_), other.m_58899_());
        assertEquals(1, PotionCauldronTest.level(other));
        Game.use(player, Game.bottle(), other.m_58899_());
        assertEquals(Potions.f_43612_, net.minecraft.world.item.alchemy.PotionUtils.m_43579_(Game.held(player)));
    }

    @Test
    void coatedSwordAppliesItsEffectOnAttack() {
        ItemStack sword = coated(Game.potion(Items.f_42589_, Potions.f_43593_), new ItemStack(Items.f_42383_));
        ServerPlayer attacker = Game.player(new BlockPos(0, 400, 0));
        attacker.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, sword);
        // Each of the five hits on a fresh target must apply the effect and deal damage; after the
        // fifth hit the tag is gone, so each hit spends one of the 5 uses.
        for (int i = 0; i < 5; i++) {
            ServerPlayer target = Game.player(new BlockPos(1, 400, 0));
            attacker.m_5706_(target);
            assertTrue(target.m_21023_(MobEffects.f_19613_) && target.m_21223_() < 20.0F);
        }
        assertNull(sword.m_41737_("potion_coating"));
    }

    @Test
    void coatedArmourAppliesItsEffectToTheAttacker() {
        ServerPlayer wearer = Game.player(new BlockPos(0, 500, 0));
        wearer.m_8061_(EquipmentSlot.CHEST, coated(Game.potion(Items.f_42589_, Potions.f_43584_), new ItemStack(Items.f_42469_)));
        // Damage from the wearer's own damage sources leaves uses at 5; the player attack drops
        // them to 4 and gives the attacker the coating's effect.
        wearer.m_6469_(wearer.m_269291_().m_269425_(), 1.0F);
        assertEquals(5, uses(wearer.m_6844_(EquipmentSlot.CHEST)));
        ServerPlayer attacker = Game.player(new BlockPos(0, 500, 2));
        wearer.m_6469_(attacker.m_269291_().playerAttack(attacker), 2.0F);
        assertTrue(attacker.m_21023_(MobEffects.f_19614_));
        assertEquals(4, uses(wearer.m_6844_(EquipmentSlot.CHEST)));
    }

    @Test
    void coatedItemsShowTheCoatingInTheirTooltip() {
        // Amplifier 1 shows as II, and 600 ticks show as 0:30 at 20 ticks per second (600 / 20 =
        // 30 seconds).
        ItemStack sword = coated(Game.custom("potion_of_bleeding", 1, 600), new ItemStack(Items.f_42383_));
        String tooltip = ItemsTest.tooltip(sword);
        assertTrue(tooltip.contains("Coating: Bleeding II (0:30)") && tooltip.contains("Uses: 5"), tooltip);
        assertFalse(ItemsTest.tooltip(new ItemStack(Items.f_42383_)).contains("Coating"));
    }

    @Test
    void configSetsTheUsesPerPour() throws Exception {
        // Assumes that load reads and writes config/potion_coating.json relative to the working
        // directory.
        Path file = Path.of("config", "potion_coating.json");
        Files.deleteIfExists(file);
        CoatingConfig.load();
        // Deleting the file first sends load down the branch that writes the default of 5.
        assertTrue(Files.readString(file).contains("\"coatingUsesPerPour\": 5"));
        try {
            Files.writeString(file, "{\"coatingUsesPerPour\": 7}");
            CoatingConfig.load();
            assertEquals(7, uses(coated(Game.potion(Items.f_42589_, Potions.f_43612_), new ItemStack(Items.f_42383_))));
        } finally {
            // Deleting the file and reloading puts the default of 5 back for later tests.
            Files.delete(file);
            CoatingConfig.load();
        }
    }
}
