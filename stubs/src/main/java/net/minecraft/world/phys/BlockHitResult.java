// Stand-in for Minecraft's block hit result.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
    private final BlockPos blockPos;

    /**
     * The location is dropped here, while Minecraft's keeps it with the hit face.
     */
    public BlockHitResult(Vec3 location, BlockPos blockPos) {
        this.blockPos = blockPos;
    }

    public BlockPos m_82425_() { return blockPos; }
}
