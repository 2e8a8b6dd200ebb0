package com.zalvevio.mod.cauldron;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Generates particle effects.
 */
public class ParticleUtils {
    /**
     * Generate splashing particles as though a potion was poured into a cauldron.
     *
     * @param level             The current level.
     * @param blockPos          The position of the cauldron.
     * @param color             The RGB color of the particles.
     * @param generateMultiple  If true, multiple particles will be generated, otherwise just one (randomly).
     */
    public static void generatePotionParticles(Level level, BlockPos blockPos, int color, boolean generateMultiple) {
        // Immediately fail if the Minecraft particle settings are set to minimal
        ParticleStatus particleStatus = Minecraft.m_91087_().f_91066_.m_231929_().m_231551_();
        // Minimal particle setting shows no particles at all.
        if (particleStatus == ParticleStatus.MINIMAL) {
            return;
        }

        // Don't generate the particles if the block above us occludes
        BlockState stateOfBlockAbove = level.m_8055_(blockPos.m_7494_());
        // A solid block on top of the cauldron hides the effect, so nothing spawns.
        if (stateOfBlockAbove.m_60815_()) {
            return;
        }

        RandomSource random = RandomSource.m_216327_();
        int numberOfParticles = 1;

        if (generateMultiple) {
            // Scale down the number of particles slightly if in "decreased" mode
            int multiplier = (particleStatus == ParticleStatus.DECREASED) ? 1 : 2;
            // Gives 3 to 4 particles when decreased and 6 to 9 otherwise, since the upper bound is
            // exclusive.
            numberOfParticles = random.m_216339_(3 * multiplier, 5 * multiplier);
        } else {
            // rand is 0 to 9; decreased passes on 0 or 5 (2 in 10), otherwise on 0, 3, 6 or 9 (4
            // in 10).
            int rand = random.m_188503_(10);
            // Randomly scale down the likelihood of a particle being generated
            // based on the particle settings.
            if (particleStatus == ParticleStatus.DECREASED ? rand % 5 != 0 :
                                                       rand % 3 != 0) {
                return;
            }
        }

        // Split the color into red, green and blue components
        float red   = ((color >> 16) & 0xFF) / 255.0f;
        float green = ((color >>  8) & 0xFF) / 255.0f;
        float blue	= ( color        & 0xFF) / 255.0f;

        for (int i = 0; i < numberOfParticles; i++) {
            // Particles spawn across x and z from 0.45 to 0.65 inside the block, one block above
            // its base.
            Particle particle = Minecraft.m_91087_().f_91061_.m_107370_(ParticleTypes.f_123806_,
                    blockPos.m_123341_() + 0.45 + (random.m_188500_() * 0.2),
                    blockPos.m_123342_() + 1d,
                    blockPos.m_123343_() + 0.45 + (random.m_188500_() * 0.2),
                    0.7d, 1.3d, 0.7d);

            // The tint is applied after spawning, so every particle in this batch gets the same
            // color.
            particle.m_107253_(red, green, blue);
        }
    }

    /**
     * Generate evaporation particles as though a container of fluid was
     * evaporating at the given position. This effect will simply
     * drift up into the sky.
     *
     * @param level The current level.
     * @param blockPos The position of the cauldron.
     */
    public static void generateEvaporationParticles(Level level, BlockPos blockPos) {
        // Immediately fail if the Minecraft particle settings are set to minimal
        ParticleStatus particleStatus = Minecraft.m_91087_().f_91066_.m_231929_().m_231551_();
        if (particleStatus == ParticleStatus.MINIMAL) {
            return;
        }

        // Don't generate the particles if the block above us occludes
        BlockState stateOfBlockAbove = level.m_8055_(blockPos.m_7494_());
        if (stateOfBlockAbove.m_60815_()) {
            return;
        }

        // Unlike the splash, this count has no randomness: 5 when decreased, 10 otherwise.
        int maxParticles = (particleStatus == ParticleStatus.DECREASED ? 5 : 10);

        for (int i = 0; i < maxParticles; i++) {
            // Wind up moving upwards
            Minecraft.m_91087_().f_91061_.m_107370_(ParticleTypes.f_123759_,
                    blockPos.m_123341_() + 0.45,
                    blockPos.m_123342_() + 1d,
                    blockPos.m_123343_() + 0.45,
                    0d, 0.02d, 0d);
        }
    }
}
