/*
 * Checks that starting the mod on Forge registers everything: counts of mod-namespace items and
 * effects, the cauldron block and block entity, one entry in a further registry, the particle
 * channel and the block entity renderer, and finally one brewing recipe. assertRegistered is
 * public and static and separate from the Forge-only brewing check.
 */
package com.zalvevio.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvevio.mod.cauldron.PotionCauldron;
import com.zalvevio.mod.cauldron.PotionCauldronBlockEntityRenderer;
import com.zalvevio.mod.cauldron.ServerNetworking;

import dev.architectury.networking.NetworkManager;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import org.junit.jupiter.api.Test;

public class ForgeStartTest {
    static long modEntries(Registry<?> registry) {
        // Counts only ids whose namespace is the mod id, so vanilla entries and other mods'
        // entries are ignored.
        return registry.entries().keySet().stream().filter(id -> id.m_135827_().equals(CommonClass.MOD_ID)).count();
    }

    public static void assertRegistered() {
        assertEquals(12, modEntries(BuiltInRegistries.f_257033_));
        assertEquals(11, modEntries(BuiltInRegistries.f_256974_));
        // The block is looked up by the id of the first deferred entry, so this relies on
        // potion_cauldron being the first block added to BLOCKS.
        assertEquals(PotionCauldron.BLOCK, BuiltInRegistries.f_256975_.m_7745_(PotionCauldron.BLOCKS.iterator().next().getId()));
        assertEquals("potion_coating:potion_cauldron", BuiltInRegistries.f_257049_.m_7981_(PotionCauldron.BLOCK_ENTITY).toString());
        assertEquals(1, modEntries(BuiltInRegistries.f_279662_));
        assertTrue(NetworkManager.receivers().contains(ServerNetworking.PARTICLES_CHANNEL));
        assertInstanceOf(PotionCauldronBlockEntityRenderer.class,
            BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).get(PotionCauldron.BLOCK_ENTITY));
    }

    @Test
    void forgeStartRegistersEverything() {
        // Reading Game.LEVEL forces Game's static initializer to run, which starts the loader
        // before the checks.
        Game.LEVEL.getClass();
        assertRegistered();
        assertEquals(1, BrewingRecipeRegistry.getRecipes().size());
    }
}
