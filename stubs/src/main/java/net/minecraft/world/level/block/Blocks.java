// Stand-in for Minecraft's vanilla blocks (those the mod uses).
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Only air, stone, cauldron and water cauldron are registered here, unlike Minecraft's full list
 * of blocks.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50256_ = register("cauldron", new CauldronBlock(BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final Block f_152476_ = register("water_cauldron", new LayeredCauldronBlock(BlockBehaviour.Properties.m_60926_(f_50256_), LayeredCauldronBlock.f_153515_, CauldronInteraction.f_175607_));

    private static Block register(String name, Block block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation(name), block);
    }
}
