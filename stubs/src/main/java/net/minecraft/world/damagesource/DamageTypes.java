// Stand-in for Minecraft's damage type keys.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268440_ = key("thorns");

    static ResourceKey<DamageType> key(String name) {
        return new ResourceKey<>(new ResourceLocation("damage_type"), new ResourceLocation(name));
    }
}
