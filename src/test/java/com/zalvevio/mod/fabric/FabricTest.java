/*
 * Starts the mod on the Fabric path once and checks what differs there: registrations match
 * ForgeStartTest.assertRegistered, Forge's BrewingRecipeRegistry stays empty so mod mixes go
 * through vanilla PotionBrewing, and pouring into a cauldron works through the block state's own
 * interaction. All tests share the ServerLevel taken after start.
 */
package com.zalvevio.mod.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.mod.ForgeStartTest;
import com.zalvevio.mod.cauldron.PotionCauldronBlockEntity;
import com.zalvevio.mod.item.CustomPotionItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.loader.Start;

class FabricTest {
    static ServerLevel level;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Start.fabric();
        level = Start.SERVER.m_129783_();
    }

    @Test
    void fabricStartRegistersEverything() {
        ForgeStartTest.assertRegistered();
        assertEquals(0, BrewingRecipeRegistry.getRecipes().size());
    }

    @Test
    void vanillaBrewingReportsModMixes() {
        ItemStack awkward = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43602_);
        ItemStack cactus = new ItemStack(Items.f_41982_);
        assertTrue(PotionBrewing.m_43506_(cactus));
        assertTrue(PotionBrewing.m_43508_(awkward, cactus));
        // Cactus added to an awkward water bottle brews the mod's thorns potion as custom item
        // data lasting 900.
        CustomPotionItem.ItemData brewed = CustomPotionItem.read(PotionBrewing.m_43529_(cactus, awkward));
        assertEquals("potion_coating:potion_of_thorns", BuiltInRegistries.f_256974_.m_7981_(brewed.effect()).toString());
        assertEquals(900, brewed.duration());

        ItemStack water = PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43599_);
        ItemStack wart = new ItemStack(Items.f_42588_);
        // Vanilla mixes still work next to the mod's: f_42588_ turns f_43599_ into f_43602_, while
        // cactus with f_43599_ is no mix.
        assertTrue(PotionBrewing.m_43508_(water, wart));
        assertEquals(Potions.f_43602_, PotionUtils.m_43579_(PotionBrewing.m_43529_(wart, water)));
        assertFalse(PotionBrewing.m_43508_(water, cactus));
    }

    /**
     * Each call first puts back an empty f_50256_ cauldron, so every pour starts empty and earlier
     * contents don't matter.
     */
    static void pour(BlockPos pos, Potion potion) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_46597_(pos, Blocks.f_50256_.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion));
        // Calls m_60664_ on the block state itself rather than Game.use, with a null location in
        // the hit result.
        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(null, pos));
    }

    @Test
    void potionPouredThroughVanillaEmptyInteraction() {
        BlockPos pos = new BlockPos(0, 64, 0);
        pour(pos, Potions.f_43612_);
        assertEquals(Potions.f_43612_, ((PotionCauldronBlockEntity) level.m_7702_(pos)).getPotion());
        pour(pos, Potions.f_43599_);
        // Pouring f_43599_ instead gives the f_152476_ block, not a potion cauldron.
        assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_152476_));
    }
}
