/*
 * Declares every mob effect of the mod in one Architectury DeferredRegister under the
 * potion_coating namespace. Each field is a RegistrySupplier whose lambda builds the effect, so no
 * instance exists until the register is submitted by register(). Effects without custom behavior
 * use SimpleEffect; the rest use their own MobEffect subclasses. Other code, such as ChaosEffect,
 * reaches an effect through its supplier's get().
 */
package com.zalvevio.mod.effect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ModEffects {

    /**
     * The namespace is the same id the Forge entry class uses for its mod annotation and event
     * bus.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create("potion_coating", Registries.f_256929_);

    /**
     * Overrides nothing, so these effects carry only a category and a color.
     */
    public static class SimpleEffect extends MobEffect {
        public SimpleEffect(MobEffectCategory category, int color) {
            super(category, color);
        }
    }

    /**
     * Colors are 0xRRGGBB values passed straight to the MobEffect constructor.
     */
    public static final RegistrySupplier<MobEffect> THORNS =
        EFFECTS.register("potion_of_thorns",
            () -> new SimpleEffect(MobEffectCategory.BENEFICIAL, 0x3cb371));

    public static final RegistrySupplier<MobEffect> PLENTY =
        EFFECTS.register("potion_of_plenty",
            () -> new SimpleEffect(MobEffectCategory.BENEFICIAL, 0xd4af37));

    public static final RegistrySupplier<MobEffect> MAGNETISM =
        EFFECTS.register("potion_of_magnetism",
            () -> new SimpleEffect(MobEffectCategory.BENEFICIAL, 0xdc143c));

    public static final RegistrySupplier<MobEffect> LOVING =
        EFFECTS.register("potion_of_loving",
            () -> new SimpleEffect(MobEffectCategory.BENEFICIAL, 0xff69b4));

    public static final RegistrySupplier<MobEffect> SUFFOCATION =
        EFFECTS.register("potion_of_suffocation",
            () -> new SuffocationEffect(MobEffectCategory.HARMFUL, 0x808080));

    public static final RegistrySupplier<MobEffect> GRAVITY =
        EFFECTS.register("potion_of_gravity",
            () -> new SimpleEffect(MobEffectCategory.HARMFUL, 0x4b0082));

    public static final RegistrySupplier<MobEffect> FRAILTY =
        EFFECTS.register("potion_of_frailty",
            () -> new SimpleEffect(MobEffectCategory.HARMFUL, 0x8b0000));

    public static final RegistrySupplier<MobEffect> CORROSION =
        EFFECTS.register("potion_of_corrosion",
            () -> new CorrosionEffect(MobEffectCategory.HARMFUL, 0x228b22));

    public static final RegistrySupplier<MobEffect> COMBUSTION =
        EFFECTS.register("potion_of_combustion",
            () -> new CombustionEffect(MobEffectCategory.HARMFUL, 0xff4500));

    /**
     * ChaosEffect compares against CHAOS.get() when building its pool, so that pool can only be
     * built after this entry is registered.
     */
    public static final RegistrySupplier<MobEffect> CHAOS =
        EFFECTS.register("potion_of_chaos",
            () -> new ChaosEffect(MobEffectCategory.HARMFUL, 0x9400d3));

    public static final RegistrySupplier<MobEffect> BLEEDING =
        EFFECTS.register("potion_of_bleeding",
            () -> new BleedingEffect(MobEffectCategory.HARMFUL, 0xdc0000));

    /**
     * Submits all the entries above; none of the suppliers is usable before this has been called.
     */
    public static void register() {
        EFFECTS.register();
    }
}
