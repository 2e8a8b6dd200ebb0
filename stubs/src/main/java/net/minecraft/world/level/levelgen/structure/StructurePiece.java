// Stand-in for Minecraft's StructurePiece.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public abstract class StructurePiece {
    protected final BoundingBox f_73383_;

    protected StructurePiece(BoundingBox box) {
        this.f_73383_ = box;
    }

    /**
     * Offsets only from the box's minimum corner, ignoring the orientation and mirror Minecraft
     * applies.
     */
    protected BlockPos.MutableBlockPos m_163582_(int x, int y, int z) {
        return new BlockPos.MutableBlockPos(f_73383_.minX() + x, f_73383_.minY() + y, f_73383_.minZ() + z);
    }

    protected void m_73434_(WorldGenLevel level, BlockState state, int x, int y, int z, BoundingBox box) {
        BlockPos pos = m_163582_(x, y, z);
        if (box.m_71051_(pos)) level.m_7731_(pos, state, 2);
    }
}
