// Stand-in for Minecraft's particle types.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {}
