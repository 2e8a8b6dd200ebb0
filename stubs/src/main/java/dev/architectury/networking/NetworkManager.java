// Stand-in for Architectury's NetworkManager.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class NetworkManager {
    private static final Map<ResourceLocation, NetworkReceiver> S2C_RECEIVERS = new HashMap<>();

    public enum Side { S2C }

    public static Side s2c() { return Side.S2C; }

    public static void registerReceiver(Side side, ResourceLocation id, NetworkReceiver receiver) {
        S2C_RECEIVERS.put(id, receiver);
    }

    public static Set<ResourceLocation> receivers() { return S2C_RECEIVERS.keySet(); }

    public static void sendToPlayers(Iterable<ServerPlayer> players, ResourceLocation id, FriendlyByteBuf buf) {
        NetworkReceiver receiver = S2C_RECEIVERS.get(id);
        for (ServerPlayer player : players) {
            // Calls the receiver at once in this process with a buffer copy per player, where
            // Architectury sends each client a packet.
            if (receiver != null) receiver.receive(buf.copy(), () -> player);
        }
    }

    public interface NetworkReceiver {
        void receive(FriendlyByteBuf buf, PacketContext context);
    }

    public interface PacketContext {
        net.minecraft.world.entity.player.Player getPlayer();

        default void queue(Runnable task) { net.minecraft.client.Minecraft.m_91087_().execute(task); }
    }
}
