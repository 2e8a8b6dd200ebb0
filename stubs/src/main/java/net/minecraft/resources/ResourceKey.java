// Stand-in for Minecraft's ResourceKey: an id within a named registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
        return new ResourceKey<>(new ResourceLocation("root"), location);
    }
}
