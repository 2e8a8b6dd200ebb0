// Stand-in for Minecraft's swamp hut piece: only its cauldron.
package net.minecraft.world.level.levelgen.structure.structures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class SwampHutPiece extends StructurePiece {
    public SwampHutPiece(int x, int y, int z) {
        super(new BoundingBox(x, y, z, x + 6, y + 6, z + 8));
    }

    /**
     * Places only the cauldron, where Minecraft's hut also builds the hut and spawns its witch and
     * cat.
     */
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pos) {
        m_73434_(level, Blocks.f_50256_.m_49966_(), 4, 2, 6, box);
    }
}
