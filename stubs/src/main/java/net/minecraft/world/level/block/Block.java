// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    /**
     * States here begin with no properties, where Minecraft builds them from a state definition.
     */
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(Properties properties) {
        super(properties);
    }

    public final BlockState m_49966_() { return defaultState; }

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public boolean canOcclude() { return canOcclude; }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}

    /**
     * This stub always gives the empty stack, unlike Minecraft, which gives a stack of this block.
     */
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) { return ItemStack.f_41583_; }

    public void m_141997_(BlockState state, Level level, BlockPos pos, Biome.Precipitation precipitation) {}
}
