/*
 * Sends a cauldron particle packet from the server to nearby players. init registers lifecycle
 * listeners that keep the running server in a static field. sendParticlesToClients reads that
 * field, collects the players whose position passes a 32-block test against the packet's block
 * position, and sends the packet's buffer on one channel to those players only.
 */
package com.zalvevio.mod.cauldron;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.networking.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class ServerNetworking {

    public static final ResourceLocation PARTICLES_CHANNEL = new ResourceLocation("potion_coating", "particles");

    /**
     * Written by init's listeners and read by the send method; null before the server starts and
     * after it stops.
     */
    private static MinecraftServer server;

    /**
     * Call this before any send, or the server field stays null and every send does nothing.
     */
    public static void init() {
        LifecycleEvent.SERVER_STARTING.register(s -> server = s);
        LifecycleEvent.SERVER_STOPPING.register(s -> server = null);
    }

    public static void sendParticlesToClients(ParticlePacket particlePacket) {
        
        // Packets sent before the server starts or after it stops are dropped silently.
        if (server == null) return;

        BlockPos blockPos = particlePacket.getBlockPos();
        Vec3 pos = new Vec3(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_());

        // Only players within 32 blocks of the cauldron receive the particles
        List<ServerPlayer> nearbyPlayers = new ArrayList<>();
    
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            if (player.m_20183_().m_203195_(pos, 32)) {
                nearbyPlayers.add(player);
            }
        }

        // When no player is in range, no network call is made.
        if (!nearbyPlayers.isEmpty()) {
            NetworkManager.sendToPlayers(nearbyPlayers, PARTICLES_CHANNEL, particlePacket.asBuf());
        }

    }    
}
