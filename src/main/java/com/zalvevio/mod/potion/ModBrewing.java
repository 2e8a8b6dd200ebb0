/*
 * Holds a fixed table of brewing recipes and answers three questions for a brewing step: whether a
 * stack can be the potion input, whether a stack can be the ingredient, and what the pair
 * produces. In the first pass, a recipe's material plus its vanilla input potion yields a custom
 * potion item with amplifier 0 and the base duration. In the second pass, that base potion plus
 * one of two extra items becomes a longer amplifier-0 variant or an amplifier-1 variant. Output
 * items and effects are looked up by id in the built-in registries under the potion_coating
 * namespace.
 */
package com.zalvevio.mod.potion;

import com.zalvevio.mod.item.CustomPotionItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

public class ModBrewing {

    /**
     * One table row: outputItemId and effectId are paths under potion_coating, material and
     * inputPotion select the first brew, and the three durations feed the base, extended and
     * amplified results.
     */
    public record BrewingRecipe(
        String outputItemId,
        String effectId,
        Item material,
        Potion inputPotion,
        int baseDuration,
        int longDuration,
        int strongDuration,
        boolean hasStrong
    ) {
        /**
         * A zero longDuration would block extending, but every row sets it above zero; only
         * potion_of_loving blocks amplifying, with hasStrong false.
         */
        public boolean hasLong() { return longDuration > 0; }
    }

    /**
     * Filled once by the static block; getRecipes returns this same list, so anything a caller
     * adds changes every lookup below.
     */
    private static final List<BrewingRecipe> RECIPES = new ArrayList<>();

    private static void add(BrewingRecipe recipe) {
        RECIPES.add(recipe);
    }

    static {
        // All eleven materials differ, and only the corrosion row uses a different input potion,
        // so no two rows match the same first-pass pair.
        add(new BrewingRecipe("potion_of_thorns", "potion_of_thorns", Items.f_41982_, Potions.f_43602_, 900, 1800, 600, true));
        add(new BrewingRecipe("potion_of_suffocation", "potion_of_suffocation", Items.f_41832_, Potions.f_43602_, 900, 1800, 600, true));
        add(new BrewingRecipe("potion_of_plenty", "potion_of_plenty", Items.f_42405_, Potions.f_43602_, 900, 1800, 600, true));
        add(new BrewingRecipe("potion_of_magnetism", "potion_of_magnetism", Items.f_42790_, Potions.f_43602_, 3600, 9600, 1800, true));
        add(new BrewingRecipe("potion_of_loving", "potion_of_loving", Items.f_42415_, Potions.f_43602_, 3600, 9600, 0, false));
        add(new BrewingRecipe("potion_of_gravity", "potion_of_gravity", Items.f_41999_, Potions.f_43602_, 3600, 9600, 1800, true));
        add(new BrewingRecipe("potion_of_frailty", "potion_of_frailty", Items.f_42146_, Potions.f_43602_, 3600, 9600, 1800, true));
        add(new BrewingRecipe("potion_of_corrosion", "potion_of_corrosion", Items.f_42416_, Potions.f_43584_, 900, 1800, 600, true));
        add(new BrewingRecipe("potion_of_combustion", "potion_of_combustion", Items.f_42585_, Potions.f_43602_, 900, 1800, 600, true));
        add(new BrewingRecipe("potion_of_chaos", "potion_of_chaos", Items.f_42679_, Potions.f_43602_, 900, 1800, 600, true));
        add(new BrewingRecipe("potion_of_bleeding", "potion_of_bleeding", Items.f_42419_, Potions.f_43602_, 900, 1800, 600, true));
    }

    public static List<BrewingRecipe> getRecipes() { return RECIPES; }

    public static Item getOutputItem(BrewingRecipe r) {
        // Prefixes the namespace, e.g. potion_of_thorns becomes potion_coating:potion_of_thorns;
        // getEffect builds its id the same way for the effect registry.
        return BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.m_135820_("potion_coating:" + r.outputItemId()));
    }

    public static MobEffect getEffect(BrewingRecipe r) {
        return BuiltInRegistries.f_256974_.m_7745_(ResourceLocation.m_135820_("potion_coating:" + r.effectId()));
    }

    public static boolean isInput(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Potion p = PotionUtils.m_43579_(stack);
        for (BrewingRecipe r : RECIPES) {
            if (p == r.inputPotion()) return true;
        }
        // Any amplifier-0 custom potion also counts as input, so getOutput's upgrade pass can
        // reach it.
        return readBaseVariant(stack) != null;
    }

    public static boolean isIngredient(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (BrewingRecipe r : RECIPES) {
            if (stack.m_150930_(r.material())) return true;
        }
        // These two extra items are the ones the upgrade pass in getOutput checks for.
        return stack.m_150930_(Items.f_42451_) || stack.m_150930_(Items.f_42525_);
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Null, not an empty stack, means no valid brew here and at every later exit.
        if (input.m_41619_() || ingredient.m_41619_()) return null;
        Potion p = PotionUtils.m_43579_(input);

        for (BrewingRecipe r : RECIPES) {
            // The first matching row wins, giving amplifier 0 and the base duration, e.g. 900 for
            // potion_of_thorns.
            if (ingredient.m_150930_(r.material()) && p == r.inputPotion()) {
                return CustomPotionItem.create(getOutputItem(r), getEffect(r), 0, r.baseDuration());
            }
        }

        BaseVariant base = readBaseVariant(input);
        if (base == null) return null;

        // Upgrade an existing base potion: redstone extends, glowstone amplifies
        for (BrewingRecipe r : RECIPES) {
            // The duration must still equal the base, so an extended thorns potion at 1800 cannot
            // be upgraded again; readBaseVariant already rejected amplified ones.
            if (input.m_150930_(getOutputItem(r)) && base.effectId().equals("potion_coating:" + r.effectId()) && base.duration() == r.baseDuration()) {
                if (ingredient.m_150930_(Items.f_42451_) && r.hasLong()) {
                    // Example: a base potion_of_magnetism at 3600 becomes amplifier 0 at 9600.
                    return CustomPotionItem.create(getOutputItem(r), getEffect(r), 0, r.longDuration());
                }
                if (ingredient.m_150930_(Items.f_42525_) && r.hasStrong()) {
                    // Example: the same base becomes amplifier 1 at 1800; potion_of_loving fails
                    // hasStrong and falls through to null.
                    return CustomPotionItem.create(getOutputItem(r), getEffect(r), 1, r.strongDuration());
                }
            }
        }
        return null;
    }

    // Returns the effect id and duration of an unamplified custom potion, or null otherwise
    private static BaseVariant readBaseVariant(ItemStack stack) {
        CustomPotionItem.ItemData d = CustomPotionItem.read(stack);
        // Turning the effect back into its registry key yields a namespaced string comparable with
        // the ids getOutput builds.
        if (d != null && d.amplifier() == 0) {
            return new BaseVariant(
                BuiltInRegistries.f_256974_.m_7981_(d.effect()).toString(), d.duration());
        }
        return null;
    }

    private record BaseVariant(String effectId, int duration) {}
}
