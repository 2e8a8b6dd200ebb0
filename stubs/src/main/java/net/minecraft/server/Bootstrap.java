// Stand-in for Minecraft's bootstrap.
package net.minecraft.server;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean done;

    public static void m_135870_() {
        if (done) return;
        done = true;
        // The real bootstrap also sets up dispenser behaviors and freezes the registries.
        Object[] vanilla = {Blocks.f_50016_, Items.f_41852_, MobEffects.f_19596_, Potions.f_43598_, ParticleTypes.f_123806_};
        CauldronInteraction.m_175649_();
    }
}
