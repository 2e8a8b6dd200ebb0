/*
 * Checks particles from server to client: ServerNetworking sends a ParticlePacket to nearby
 * players only while the server runs, the client spawns as many particles as the particle option
 * allows, and the renderer draws the liquid surface. Packets arrive as queued client tasks, which
 * show up only after CLIENT.m_18699_ runs them.
 */
package com.zalvevio.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.zalvevio.mod.cauldron.ParticlePacket;
import com.zalvevio.mod.cauldron.PotionCauldron;
import com.zalvevio.mod.cauldron.PotionCauldronBlockEntity;
import com.zalvevio.mod.cauldron.PotionCauldronBlockEntityRenderer;
import com.zalvevio.mod.cauldron.ServerNetworking;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import stubs.loader.Start;

class ParticlesTest {
    static final Minecraft CLIENT = Minecraft.m_91087_();

    /**
     * Runs old tasks before clearing so earlier work can't leak into the count, then runs the
     * tasks the send queued; the returned list is the engine's own, and the next send clears it.
     */
    static List<Particle> send(ParticlePacket packet, ParticleStatus setting) {
        CLIENT.f_91066_.m_231929_().m_231514_(setting);
        CLIENT.m_18699_();
        CLIENT.f_91061_.particles.clear();
        ServerNetworking.sendParticlesToClients(packet);
        CLIENT.m_18699_();
        return CLIENT.f_91061_.particles;
    }

    @Test
    void serverSendsToPlayersWithin32Blocks() {
        CLIENT.f_91073_ = new ClientLevel();
        BlockPos pos = Game.emptyCauldron();
        Start.SERVER.m_6846_().m_11314_().clear();
        // This player stands 40 blocks along x from the cauldron, beyond the 32 the test is about.
        ServerPlayer far = Game.player(new BlockPos(pos.m_123341_() + 40, 64, 0));
        CLIENT.f_91061_.particles.clear();
        Game.use(far, Game.potion(Items.f_42589_, Potions.f_43612_), pos);
        assertTrue(CLIENT.f_91061_.particles.isEmpty());
        // A second player at the cauldron is now in range, yet nothing shows until the queued
        // client tasks run.
        Game.player(pos);
        Game.use(far, new ItemStack(Items.f_42383_), pos);
        assertTrue(CLIENT.f_91061_.particles.isEmpty());
        CLIENT.m_18699_();
        assertTrue(CLIENT.f_91061_.particles.size() >= 6);

        Start.SERVER.stop();
        try {
            assertTrue(send(new ParticlePacket(ParticleTypes.f_123806_, pos, 0, true), ParticleStatus.ALL).isEmpty());
        } finally {
            // Restarted in finally so later tests still have a running server even if the
            // assertion fails.
            Start.SERVER.start();
        }
    }

    @Test
    void clientSpawnsParticlesPerTheSetting() {
        CLIENT.f_91073_ = new ClientLevel();
        BlockPos pos = new BlockPos(5, 64, 5);
        Game.player(pos);
        ParticlePacket splash = new ParticlePacket(ParticleTypes.f_123806_, pos, 0xFF8000, true);
        List<Particle> all = send(splash, ParticleStatus.ALL);
        assertTrue(all.size() >= 6 && all.size() <= 9);
        // The colour 0xFF8000 has green byte 0x80, and 128 / 255 is about 0.502.
        assertEquals(0.5F, all.get(0).gCol, 0.01F);
        int decreased = send(splash, ParticleStatus.DECREASED).size();
        assertTrue(decreased >= 3 && decreased <= 4);
        assertTrue(send(splash, ParticleStatus.MINIMAL).isEmpty());
        assertEquals(5, send(new ParticlePacket(ParticleTypes.f_123759_, pos, 0, false), ParticleStatus.DECREASED).size());

        CLIENT.f_91073_.m_46597_(pos, PotionCauldron.BLOCK.m_49966_());
        for (int i = 0; i < 100; i++) PotionCauldron.BLOCK.m_214162_(PotionCauldron.BLOCK.m_49966_(), CLIENT.f_91073_, pos, null);
        // The 5 particles from the last send are still listed, so more than 5 means some calls
        // spawned particles, and under 100 means many of the 100 calls spawned none.
        assertTrue(CLIENT.f_91061_.particles.size() > 5 && CLIENT.f_91061_.particles.size() < 100);
        CLIENT.f_91073_.m_46597_(pos.m_7494_(), Blocks.f_50069_.m_49966_());
        assertTrue(send(splash, ParticleStatus.ALL).isEmpty());
        CLIENT.f_91073_ = null;
        // With no client level the packet must give no particles rather than fail.
        assertTrue(send(splash, ParticleStatus.ALL).isEmpty());
    }

    @Test
    void rendererDrawsTheSurfaceAtTheFillHeight() {
        PotionCauldronBlockEntity cauldron = Game.filled(Game.potion(Items.f_42589_, Potions.f_43584_));
        for (int level = 1; level <= 3; level++) {
            BufferBuilder buffer = new BufferBuilder();
            new PotionCauldronBlockEntityRenderer(null).m_6922_(cauldron, 0, new PoseStack(), type -> buffer, 0, 0);
            assertEquals(4, buffer.vertices.size());
            // Level 1 gives 9 / 16 = 0.5625, level 2 gives 12 / 16 = 0.75 and level 3 gives 15 /
            // 16 = 0.9375; the fresh PoseStack is the identity, so y is the model height.
            assertEquals((6 + 3 * level) / 16.0F, buffer.vertices.get(0).y(), 1e-5);
            assertEquals((cauldron.getLiquidColor() & 0xFF) / 255.0F, buffer.vertices.get(0).b(), 1e-5);
            // Pours one more potion so the next pass renders one level higher.
            Game.use(Game.player(cauldron.m_58899_()), Game.potion(Items.f_42589_, Potions.f_43584_), cauldron.m_58899_());
        }
    }
}
