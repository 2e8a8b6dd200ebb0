/*
 * Declares the mod's items and its creative tab through two deferred registers, which register()
 * submits together. The syringe and eleven custom potion items share the same properties. The
 * tab's contents come from the brewing recipe list. For each recipe whose output item and effect
 * both resolve, it adds a base potion, plus long and strong variants when the recipe has them.
 */
package com.zalvevio.mod;

import com.zalvevio.mod.item.CustomPotionItem;
import com.zalvevio.mod.item.SyringeItem;
import com.zalvevio.mod.potion.ModBrewing;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ModItems {
    /**
     * Entries added here are held until ITEMS.register() runs in register(), so calling get() on
     * any supplier below only works after that.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(CommonClass.MOD_ID, Registries.f_256913_);

    /**
     * The syringe is also the tab's icon and its first entry.
     */
    public static final RegistrySupplier<Item> SYRINGE = ITEMS.register("syringe", () ->
        new SyringeItem(new Item.Properties().m_41487_(1))
    );
    /**
     * All potion items are plain CustomPotionItem instances; each tab stack gets its effect,
     * amplifier and duration from CustomPotionItem.create.
     */
    public static final RegistrySupplier<Item> POTION_OF_THORNS = ITEMS.register("potion_of_thorns", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_SUFFOCATION = ITEMS.register("potion_of_suffocation", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_PLENTY = ITEMS.register("potion_of_plenty", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_MAGNETISM = ITEMS.register("potion_of_magnetism", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_LOVING = ITEMS.register("potion_of_loving", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_GRAVITY = ITEMS.register("potion_of_gravity", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_FRAILTY = ITEMS.register("potion_of_frailty", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_CORROSION = ITEMS.register("potion_of_corrosion", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_COMBUSTION = ITEMS.register("potion_of_combustion", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_CHAOS = ITEMS.register("potion_of_chaos", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );
    public static final RegistrySupplier<Item> POTION_OF_BLEEDING = ITEMS.register("potion_of_bleeding", () ->
        new CustomPotionItem(new Item.Properties().m_41487_(1))
    );

    // Creative Mode Tab Registry
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(CommonClass.MOD_ID, Registries.f_279569_);

    /**
     * The title, icon and contents lambdas run when the tab is built, after registration, which is
     * why they can call get() on the item suppliers.
     */
    public static final RegistrySupplier<CreativeModeTab> POTION_COATING_TAB = TABS.register("potion_coating", () ->
        CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, 0)
            .m_257941_(Component.m_237115_("itemGroup.potion_coating"))
            .m_257737_(() -> new ItemStack(SYRINGE.get()))
            .m_257501_((parameters, output) -> {
                // Add the Syringe
                output.m_246342_(new ItemStack(SYRINGE.get()));

                // Add custom potion items for all brewing recipes
                for (ModBrewing.BrewingRecipe recipe : ModBrewing.getRecipes()) {
                    // Get the output item
                    Item outputItem = ModBrewing.getOutputItem(recipe);
                    // A recipe is skipped entirely when either its output item or its effect
                    // lookup returns null.
                    MobEffect effect = ModBrewing.getEffect(recipe);

                    if (outputItem != null && effect != null) {
                        // Create the default (non-strong, non-long) version
                        output.m_246342_(CustomPotionItem.create(outputItem, effect, 0, recipe.baseDuration()));

                        // Create the long (non-strong) version if available
                        if (recipe.hasLong()) {
                            // The long variant keeps amplifier 0 and only changes the duration to
                            // longDuration.
                            output.m_246342_(CustomPotionItem.create(outputItem, effect, 0, recipe.longDuration()));
                        }

                        // Create the strong version if available
                        if (recipe.hasStrong()) {
                            // The strong variant uses amplifier 1, which is level II, with its own
                            // strongDuration.
                            output.m_246342_(CustomPotionItem.create(outputItem, effect, 1, recipe.strongDuration()));
                        }
                    }
                }
            })
            .m_257652_()
    );

    /**
     * CommonClass.init calls this after loading the config and before registering effects, and
     * both registers are submitted in this one call.
     */
    public static void register() {
        ITEMS.register();
        TABS.register();
    }
}
