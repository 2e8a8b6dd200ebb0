// Stand-in for Minecraft's hit results.
package net.minecraft.world.phys;

public abstract class HitResult {}
