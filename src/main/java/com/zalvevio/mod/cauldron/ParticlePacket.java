/*
 * Carries one particle spawn from the server to clients as a plain value that can be turned into a
 * byte buffer and back. asBuf writes the particle type's registry id, the block position, the
 * colour and the multiple flag in that order, and fromBuf reads them in the same order, so the two
 * methods must change together.
 */
package com.zalvevio.mod.cauldron;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;

/**
 * Particles for clients to spawn at a cauldron: the type, the position, the liquid's colour and
 * whether to spawn several.
 */
public class ParticlePacket {
    private final ParticleOptions particleType;
    private final BlockPos blockPos;
    private final int color;
    private final boolean multiple;

    public ParticlePacket(ParticleOptions particleType, BlockPos blockPos, int color, boolean multiple) {
        this.particleType = particleType;
        this.blockPos = blockPos;
        this.color = color;
        this.multiple = multiple;
    }

    public ParticleOptions getParticleType() {
        return particleType;
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }

    public int getColor() {
        return color;
    }

    public boolean shouldGenerateMultiple() {
        return multiple;
    }

    public FriendlyByteBuf asBuf() {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130085_(BuiltInRegistries.f_257034_.m_7981_(particleType.m_6012_()));
        buf.m_130064_(blockPos);
        buf.writeInt(color);
        buf.writeBoolean(multiple);
        return buf;
    }

    public static ParticlePacket fromBuf(FriendlyByteBuf buf) {
        // The type is looked up again by its registry id, and the cast only succeeds when the
        // registered object is itself a ParticleOptions.
        ParticleOptions particleType = (ParticleOptions) BuiltInRegistries.f_257034_.m_7745_(buf.m_130281_());
        // Java evaluates arguments left to right, so position, colour and flag are read in the
        // order asBuf wrote them.
        return new ParticlePacket(particleType, buf.m_130135_(), buf.readInt(), buf.readBoolean());
    }
}
