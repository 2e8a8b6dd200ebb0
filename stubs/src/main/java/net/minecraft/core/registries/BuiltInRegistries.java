// Stand-in for Minecraft's built-in registries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    private static final Map<ResourceLocation, Registry<?>> BY_KEY = new HashMap<>();
    public static final Registry<Item> f_257033_ = add("item", "minecraft:air");
    public static final Registry<Block> f_256975_ = add("block", "minecraft:air");
    public static final Registry<MobEffect> f_256974_ = add("mob_effect", null);
    public static final Registry<Potion> f_256980_ = add("potion", "minecraft:empty");
    public static final Registry<ParticleType<?>> f_257034_ = add("particle_type", null);
    public static final Registry<BlockEntityType<?>> f_257049_ = add("block_entity_type", null);
    public static final Registry<CreativeModeTab> f_279662_ = add("creative_mode_tab", null);

    private static <T> Registry<T> add(String name, String defaultId) {
        Registry<T> registry = new Registry<>(defaultId);
        BY_KEY.put(new ResourceLocation(name), registry);
        return registry;
    }

    /**
     * This matches only the key's location and gives null for any registry not listed here, while
     * the game holds every vanilla registry.
     */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) BY_KEY.get(key.location());
    }
}
