// Stand-in for Minecraft's damage types.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {}
