// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This class holds no level, so nothing here reaches the world.
 */
public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos worldPosition;
    private BlockState blockState;

    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos.m_7949_();
        this.blockState = state;
    }

    public void m_142466_(CompoundTag tag) {}

    protected void m_183515_(CompoundTag tag) {}

    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        tag.m_128359_("id", BuiltInRegistries.f_257049_.m_7981_(type).toString());
        tag.m_128405_("x", worldPosition.m_123341_());
        tag.m_128405_("y", worldPosition.m_123342_());
        tag.m_128405_("z", worldPosition.m_123343_());
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    public BlockPos m_58899_() { return worldPosition; }

    public BlockState m_58900_() { return blockState; }

    public void m_155250_(BlockState state) { blockState = state; }

    /**
     * Does nothing here, unlike Minecraft, which marks the chunk unsaved and updates comparators.
     */
    public void m_6596_() {}
}
