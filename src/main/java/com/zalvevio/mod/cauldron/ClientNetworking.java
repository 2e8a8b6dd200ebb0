package com.zalvevio.mod.cauldron;

import dev.architectury.networking.NetworkManager;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

/**
 * Handles client-side networking via Architectury API.
 */
public class ClientNetworking {
    /**
     * Initializes the networking for the client.
     */
    public static void init() {
        // Spawns particles
        NetworkManager.registerReceiver(NetworkManager.s2c(), ServerNetworking.PARTICLES_CHANNEL, (buf, context) -> {
            // The client level is null while no world is loaded, for example on the title screen,
            // so the packet is dropped then.
            Level level = Minecraft.m_91087_().f_91073_;

            if (level == null) {
                return;
            }

            // The buffer is read only after the null check, so dropped packets are never decoded.
            ParticlePacket packet = ParticlePacket.fromBuf(buf);
            ParticleOptions particleType = packet.getParticleType();
            // Only the two particle types sent by the server are handled; any other type is
            // ignored. They are spawned on the client thread, which owns the world and particles.
            context.queue(() -> {
                if (particleType == ParticleTypes.f_123806_) {
                    ParticleUtils.generatePotionParticles(level, packet.getBlockPos(), packet.getColor(), packet.shouldGenerateMultiple());
                } else if (particleType == ParticleTypes.f_123759_) {
                    ParticleUtils.generateEvaporationParticles(level, packet.getBlockPos());
                }
            });
        });
    }
}
