package com.zalvevio.mod.util;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;

/**
 * Random contents for a swamp hut's cauldron.
 */
public class PotionRandomizer {
    /**
     * One RandomSource is shared by all calls.
     */
    private static final RandomSource RANDOM = RandomSource.m_216327_();

    /**
     * The id of a random registered potion that has effects.
     */
    public static String getRandomPotion() {
        // Potions with an empty effect list are left out. The list is rebuilt on each call, and
        // null is returned when nothing is left.
        List<Potion> potions = BuiltInRegistries.f_256980_.m_123024_().filter(potion -> !potion.m_43488_().isEmpty()).toList();
        return potions.isEmpty() ? null : BuiltInRegistries.f_256980_.m_7981_(potions.get(RANDOM.m_188503_(potions.size()))).toString();
    }

    /**
     * A fill level from 1 to 3.
     */
    public static Integer getRandomPotionLevel() {
        return 1 + RANDOM.m_188503_(3);
    }

    /**
     * The id of the potion, splash potion or lingering potion item.
     */
    public static String getRandomPotionType() {
        Item[] types = {Items.f_42589_, Items.f_42736_, Items.f_42739_};
        // Returns an item id string rather than the Item, in the same format
        // PotionCauldronBlockInteraction stores as the potion type.
        return BuiltInRegistries.f_257033_.m_7981_(types[RANDOM.m_188503_(types.length)]).toString();
    }
}
