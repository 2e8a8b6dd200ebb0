/*
 * Tests the mod's items: creative tab contents, Forge brewing recipes for custom potions, drinking
 * a custom potion, and the syringe that draws potion from a cauldron and injects it. brew runs one
 * Forge brewing step and reads the result's custom data, which is null when the output has none;
 * tooltip joins every tooltip line into one string for contains checks.
 */
package com.zalvevio.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.mod.item.CustomPotionItem;
import com.zalvevio.mod.item.SyringeItem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import org.junit.jupiter.api.Test;

class ItemsTest {
    static CustomPotionItem.ItemData brew(ItemStack input, Item ingredient) {
        return CustomPotionItem.read(BrewingRecipeRegistry.getOutput(input, new ItemStack(ingredient)));
    }

    static String tooltip(ItemStack stack) {
        return stack.m_41651_(null, TooltipFlag.f_256752_).stream().map(Component::getString).toList().toString();
    }

    @Test
    void creativeTabListsTheSyringeThenEachRecipesPotions() {
        List<ItemStack> items = ModItems.POTION_COATING_TAB.get().buildContents();
        assertEquals(33, items.size());
        assertEquals(ModItems.SYRINGE.get(), items.get(0).m_41720_());
        assertEquals(new CustomPotionItem.ItemData(Game.effect("potion_of_thorns"), 1, 600), CustomPotionItem.read(items.get(3)));
    }

    @Test
    void forgeBrewingMakesAndUpgradesPotions() {
        ItemStack awkward = Game.potion(Items.f_42589_, Potions.f_43602_);
        assertEquals(new CustomPotionItem.ItemData(Game.effect("potion_of_magnetism"), 0, 3600), brew(awkward, Items.f_42790_));
        // An ingredient that no recipe uses with this base gives no custom data.
        assertEquals(null, brew(awkward, Items.f_42416_));
        assertEquals(Game.effect("potion_of_corrosion"), brew(Game.potion(Items.f_42589_, Potions.f_43584_), Items.f_42416_).effect());
        ItemStack base = Game.custom("potion_of_gravity", 0, 3600);
        // From a base of 3600 ticks the duration ingredient gives 9600 and the level ingredient
        // raises amplifier 0 to 1; a potion already at 9600, or one that has no amplified recipe,
        // gets no output data.
        assertEquals(9600, brew(base, Items.f_42451_).duration());
        assertEquals(1, brew(base, Items.f_42525_).amplifier());
        assertEquals(null, brew(Game.custom("potion_of_loving", 0, 3600), Items.f_42525_));
        assertEquals(null, brew(Game.custom("potion_of_gravity", 0, 9600), Items.f_42451_));
        // An ingredient with no recipe at all yields a stack for which m_41619_ is true rather
        // than null.
        assertTrue(BrewingRecipeRegistry.getOutput(base, new ItemStack(Items.f_42398_)).m_41619_());
    }

    @Test
    void drinkingAppliesTheEffectAndGivesABottle() {
        ServerPlayer player = Game.player(new BlockPos(0, 300, 0));
        ItemStack potion = Game.custom("potion_of_frailty", 1, 1800);
        player.m_21008_(InteractionHand.MAIN_HAND, potion);
        potion.m_41682_(Game.LEVEL, player, InteractionHand.MAIN_HAND);
        // The use finishes within these 32 ticks, and the duration check allows a delta of 32
        // around 1799 because the effect has been ticking in the meantime.
        for (int i = 0; i < 32; i++) player.m_8119_();
        assertEquals(1, player.m_21124_(Game.effect("potion_of_frailty")).m_19564_());
        assertEquals(1800 - 1, player.m_21124_(Game.effect("potion_of_frailty")).m_19557_(), 32);
        assertEquals(Items.f_42590_, Game.held(player).m_41720_());

        // With the abilities flag f_35937_ set, m_41671_ returns the same stack, and
        // MobEffects.f_19601_ at amplifier 0 lifts health from 10 to 14.
        player.m_150110_().f_35937_ = true;
        player.m_21153_(10.0F);
        ItemStack heal = CustomPotionItem.create(Game.item("potion_of_plenty"), MobEffects.f_19601_, 0, 1);
        assertEquals(heal, heal.m_41671_(Game.LEVEL, player));
        assertEquals(14.0F, player.m_21223_());
        assertTrue(tooltip(Game.custom("potion_of_frailty", 1, 1800)).contains("Frailty II (1:30)"));
    }

    @Test
    void syringeFillsInjectsAndNamesItsEffect() {
        BlockPos pos = Game.filled(Game.potion(Items.f_42589_, Potions.f_43612_)).m_58899_();
        ServerPlayer player = Game.player(pos);
        // Two more pours take the cauldron from level 1 to 3, and three syringe uses then draw
        // every level, giving 12 uses, 4 per level.
        for (int i = 0; i < 2; i++) Game.use(player, Game.potion(Items.f_42589_, Potions.f_43612_), pos);
        ItemStack syringe = new ItemStack(ModItems.SYRINGE.get());
        assertTrue(tooltip(syringe).contains("Empty"));
        for (int i = 0; i < 3; i++) Game.use(player, syringe, pos);
        assertEquals(12, syringe.m_41737_("syringe").m_128451_("Uses"));
        BlockPos other = Game.filled(Game.potion(Items.f_42589_, Potions.f_43593_)).m_58899_();
        // The second cauldron ends at level 2, yet the syringe holding a different potion ends at
        // 4 uses: drawing another effect replaces the contents instead of adding to them.
        Game.use(player, Game.potion(Items.f_42589_, Potions.f_43593_), other);
        Game.use(player, syringe, other);
        assertEquals(4, syringe.m_41737_("syringe").m_128451_("Uses"));
        ItemStack full = new ItemStack(ModItems.SYRINGE.get());
        // Five draws of 4 uses would make 20, but the count stops at 16, and a full syringe gets
        // PASS from the cauldron.
        for (int i = 0; i < 5; i++) SyringeItem.extract(full, MobEffects.f_19613_, 0, 1800);
        assertEquals(16, full.m_41737_("syringe").m_128451_("Uses"));
        assertEquals(InteractionResult.PASS, Game.use(player, full, other));
        assertEquals("Syringe of Weakness", syringe.m_41786_().getString());
        assertTrue(tooltip(syringe).contains("Uses: 4"));

        player.m_21008_(InteractionHand.MAIN_HAND, syringe);
        // Each injection puts the syringe on cooldown, and 60 ticks between injections let it run
        // out; four injections spend the 4 uses, bring health to 16, and leave the syringe without
        // its tag, so the next use passes.
        for (int i = 0; i < 4; i++) {
            syringe.m_41682_(Game.LEVEL, player, InteractionHand.MAIN_HAND);
            assertTrue(player.m_36335_().m_41519_(syringe.m_41720_()));
            for (int tick = 0; tick < 60; tick++) player.m_8119_();
        }
        assertEquals(InteractionResult.PASS, syringe.m_41682_(Game.LEVEL, player, InteractionHand.MAIN_HAND).result());
        assertTrue(player.m_21023_(MobEffects.f_19613_));
        assertEquals(16.0F, player.m_21223_());
        assertEquals(null, syringe.m_41737_("syringe"));
    }
}
