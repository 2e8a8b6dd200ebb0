// Stand-in for Minecraft's BlockState: a block with property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " on " + block);
        return (T) values.get(property);
    }

    /**
     * Any property and any value are accepted, and each call builds a new object, so compare
     * states with equals; Minecraft throws on an unknown property or value and returns shared
     * states.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public boolean m_60815_() { return block.canOcclude(); }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity) { block.m_7892_(this, level, pos, entity); }

    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
