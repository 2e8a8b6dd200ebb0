// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }

    /**
     * This always makes a copy, while the real method returns this for a plain BlockPos.
     */
    public BlockPos m_7949_() { return new BlockPos(x, y, z); }

    public boolean m_203195_(Position pos, double distance) {
        double dx = x + 0.5 - pos.m_7096_(), dy = y + 0.5 - pos.m_7098_(), dz = z + 0.5 - pos.m_7094_();
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }
    }
}
