/*
 * After a swamp hut piece finishes post-processing, places a potion cauldron at piece-local (4, 2,
 * 6) with a fill level and potion from PotionRandomizer. The block goes through the accessor's
 * placeBlock with the current bounding box, and the block entity is configured only when the world
 * position lies inside that box.
 */
package com.zalvevio.mod.mixin;

import com.zalvevio.mod.cauldron.PotionCauldron;
import com.zalvevio.mod.cauldron.PotionCauldronBlockEntity;
import com.zalvevio.mod.util.PotionRandomizer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.structures.SwampHutPiece;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SwampHutPiece.class)
public class SwampHutPieceMixin {
    @Inject(at = @At("TAIL"), method = "postProcess")
    public void zalveVio$placePotionCauldron(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox boundingBox, ChunkPos chunkPos, BlockPos blockPos, CallbackInfo callbackInfo) {
        String randomPotionName = PotionRandomizer.getRandomPotion();
        Integer randomPotionLevel = PotionRandomizer.getRandomPotionLevel();

        // A null from either randomizer skips placement, leaving the hut unchanged.
        if (randomPotionName == null || randomPotionLevel == null)
            return;

        ResourceLocation potionResource = ResourceLocation.m_135820_(randomPotionName);
        if (potionResource == null)
            return;

        // May be null for an unregistered id; it is passed on to setPotion unchecked.
        Potion randomPotion = BuiltInRegistries.f_256980_.m_7745_(potionResource);

        StructurePieceAccessor self = (StructurePieceAccessor) this;
        // randomPotionLevel becomes the value of LayeredCauldronBlock.f_153514_, so it must lie in
        // that property's range.
        self.callPlaceBlock(level,
                PotionCauldron.BLOCK.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, randomPotionLevel),
                4, 2, 6, boundingBox
        );

        // A hut spanning several chunks is processed once a chunk; the potion is set only in the
        // pass whose bounding box held the spot, so it matches the level placed there.
        BlockPos spot = self.callGetWorldPos(4, 2, 6);
        if (boundingBox.m_71051_(spot) && level.m_7702_(spot) instanceof PotionCauldronBlockEntity blockEntity) {
            blockEntity.setPotion(randomPotion);
            // The potion type is drawn separately from the potion and the level.
            blockEntity.setPotionType(PotionRandomizer.getRandomPotionType());
        }
    }
}
