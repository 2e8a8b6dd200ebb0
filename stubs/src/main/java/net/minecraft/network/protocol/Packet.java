// Stand-in for Minecraft's packets.
package net.minecraft.network.protocol;

public interface Packet<T> {}
