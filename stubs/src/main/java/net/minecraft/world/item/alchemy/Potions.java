// Stand-in for Minecraft's vanilla potions (a few of them).
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

/**
 * Only six potions are registered here, a small subset of Minecraft's.
 */
public class Potions {
    public static final Potion f_43598_ = register("empty", new Potion());
    public static final Potion f_43599_ = register("water", new Potion());
    public static final Potion f_43602_ = register("awkward", new Potion());
    public static final Potion f_43612_ = register("swiftness", new Potion(new MobEffectInstance(MobEffects.f_19596_, 3600, 0)));
    public static final Potion f_43593_ = register("weakness", new Potion(new MobEffectInstance(MobEffects.f_19613_, 1800, 0)));
    public static final Potion f_43584_ = register("poison", new Potion(new MobEffectInstance(MobEffects.f_19614_, 900, 0)));

    private static Potion register(String name, Potion potion) {
        return BuiltInRegistries.f_256980_.register(new ResourceLocation(name), potion);
    }
}
