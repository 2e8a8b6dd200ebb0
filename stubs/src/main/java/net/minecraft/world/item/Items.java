// Stand-in for Minecraft's vanilla items (those the mod uses).
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = item("air");
    /**
     * The three potions are plain items here, not Minecraft's potion item classes, so they have no
     * drink or throw behaviour.
     */
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42739_ = register("lingering_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42590_ = item("glass_bottle");
    public static final Item f_42451_ = item("redstone");
    public static final Item f_42525_ = item("glowstone_dust");
    /**
     * Block-backed items such as this one are plain items here, so unlike Minecraft's block items
     * they cannot be placed.
     */
    public static final Item f_42544_ = item("cauldron");
    public static final Item f_42588_ = item("nether_wart");
    public static final Item f_42501_ = item("sugar");
    public static final Item f_41982_ = item("cactus");
    public static final Item f_41832_ = item("gravel");
    public static final Item f_42405_ = item("wheat");
    public static final Item f_42790_ = item("lodestone");
    public static final Item f_42415_ = item("diamond");
    public static final Item f_41999_ = item("obsidian");
    public static final Item f_42146_ = item("anvil");
    public static final Item f_42416_ = item("iron_ingot");
    public static final Item f_42585_ = item("blaze_rod");
    public static final Item f_42679_ = item("wither_skeleton_skull");
    public static final Item f_42419_ = item("netherite_scrap");
    public static final Item f_42398_ = item("stick");
    /**
     * A tiered item here, where Minecraft uses a sword item.
     */
    public static final Item f_42383_ = register("iron_sword", new TieredItem(new Item.Properties().m_41503_(250)));
    public static final Item f_42469_ = register("iron_chestplate", new ArmorItem(new Item.Properties().m_41503_(240)));

    private static Item item(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), item);
    }
}
