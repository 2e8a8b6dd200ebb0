// Stand-in for Minecraft's particle type constants (those the mod sends).
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final SimpleParticleType f_123759_ = register("poof");
    public static final SimpleParticleType f_123806_ = register("effect");

    private static SimpleParticleType register(String name) {
        // This ignores the limiter flag that real simple particle types take.
        return BuiltInRegistries.f_257034_.register(new ResourceLocation(name), new SimpleParticleType());
    }
}
