// Stand-in for Minecraft's vanilla effects (a few of them).
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only five effects are registered here, while Minecraft registers every vanilla effect.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751));
    public static final MobEffect f_19601_ = register("instant_health", new InstantenousMobEffect(MobEffectCategory.BENEFICIAL, 16262179));
    public static final MobEffect f_19602_ = register("instant_damage", new InstantenousMobEffect(MobEffectCategory.HARMFUL, 11101546));
    public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376));
    public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 8889187));

    private static MobEffect register(String name, MobEffect effect) {
        return BuiltInRegistries.f_256974_.register(new ResourceLocation(name), effect);
    }
}
