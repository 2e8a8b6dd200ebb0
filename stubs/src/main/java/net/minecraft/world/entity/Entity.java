// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final Level level;
    private final RandomSource random = RandomSource.m_216327_();
    private final float width;
    private final float height;
    private double x, y, z;
    private int remainingFireTicks;
    private int airSupply = 300;
    private boolean invulnerable;
    private boolean removed;

    /**
     * Constructing an entity adds it to the level's entity list at once, unlike Minecraft, where
     * an entity joins a level only when it is added to it.
     */
    protected Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
        level.entities.add(this);
    }

    public Level m_9236_() { return level; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20186_() { return y; }

    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

    public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_8119_() {
        if (remainingFireTicks > 0) {
            if (m_5825_()) {
                remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0) m_6469_(m_269291_().onFire(), 1.0F);
                remainingFireTicks--;
            }
        }
        // Only the block at the entity's own position gets entityInside, once per tick. Minecraft
        // checks every block the bounding box overlaps.
        BlockPos pos = m_20183_();
        level.m_8055_(pos).entityInside(level, pos, this);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return level.damageSources(); }

    public boolean m_6060_() { return !m_5825_() && remainingFireTicks > 0; }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public void m_20095_() { remainingFireTicks = 0; }

    public boolean m_5825_() { return false; }

    public boolean m_142265_(Level level, BlockPos pos) { return true; }

    public boolean m_20147_() { return invulnerable; }

    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean m_6084_() { return !removed; }

    public void m_146870_() { removed = true; level.entities.remove(this); }

    public int m_20146_() { return airSupply; }

    public void m_20301_(int air) { airSupply = air; }

    public RandomSource m_217043_() { return random; }

    public boolean m_5833_() { return false; }

    public void m_6123_(Player player) {}
}
