/*
 * Holds the potion cauldron's block and block entity type as static singletons and registers both
 * under the id potion_cauldron through deferred registers. The block copies its properties from
 * Blocks.f_50256_ and takes its interactions from the POTION map of
 * PotionCauldronBlockInteraction.
 */
package com.zalvevio.mod.cauldron;

import com.zalvevio.mod.CommonClass;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PotionCauldron {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(CommonClass.MOD_ID, Registries.f_256747_);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(CommonClass.MOD_ID, Registries.f_256922_);

    public static final PotionCauldronBlock BLOCK =
        new PotionCauldronBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50256_), PotionCauldronBlockInteraction.POTION);
    /**
     * Built at class load from the same BLOCK instance that register() adds, so the block entity
     * type and the registered block are one object.
     */
    public static final BlockEntityType<PotionCauldronBlockEntity> BLOCK_ENTITY =
        BlockEntityType.Builder.m_155273_(PotionCauldronBlockEntity::new, BLOCK).m_58966_(null);

    public static void register() {
        BLOCKS.register("potion_cauldron", () -> BLOCK);
        BLOCK_ENTITIES.register("potion_cauldron", () -> BLOCK_ENTITY);
        BLOCKS.register();
        BLOCK_ENTITIES.register();
    }
}
