/*
 * Exposes the placeBlock and getWorldPos methods of StructurePiece, so mixins on its subclasses
 * can cast themselves to this interface and call them with piece-local coordinates.
 */
package com.zalvevio.mod.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(StructurePiece.class)
public interface StructurePieceAccessor {
    @Invoker("placeBlock")
    void callPlaceBlock(WorldGenLevel level, BlockState state, int x, int y, int z, BoundingBox box);

    @Invoker("getWorldPos")
    BlockPos.MutableBlockPos callGetWorldPos(int x, int y, int z);
}
