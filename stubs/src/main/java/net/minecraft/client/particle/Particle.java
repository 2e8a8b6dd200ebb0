// Stand-in for Minecraft's client particle.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public class Particle {
    public final ParticleOptions type;
    /**
     * These stay fixed in this stub, while a real particle moves and ages every tick.
     */
    public final double x, y, z, xd, yd, zd;
    public float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F;

    Particle(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
    }

    public void m_107253_(float r, float g, float b) {
        rCol = r;
        gCol = g;
        bCol = b;
    }
}
