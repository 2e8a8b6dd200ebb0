// Stand-in for Minecraft's LayeredCauldronBlock.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
    public static final IntegerProperty f_153514_ = IntegerProperty.m_61631_("level", 1, 3);
    public static final Predicate<Biome.Precipitation> f_153515_ = precipitation -> precipitation == Biome.Precipitation.RAIN;

    /**
     * fillPredicate is ignored here, so precipitation never fills this cauldron, unlike
     * Minecraft's.
     */
    public LayeredCauldronBlock(Properties properties, Predicate<Biome.Precipitation> fillPredicate, Map<Item, CauldronInteraction> interactions) {
        super(properties, interactions);
        m_49959_(m_49966_().m_61124_(f_153514_, 1));
    }

    @Override
    protected double m_142446_(BlockState state) {
        return (6.0D + state.m_61143_(f_153514_) * 3.0D) / 16.0D;
    }

    protected void m_142266_(BlockState state, Level level, BlockPos pos) {
        m_153559_(state, level, pos);
    }

    public static void m_153559_(BlockState state, Level level, BlockPos pos) {
        int fill = state.m_61143_(f_153514_) - 1;
        // Unlike Minecraft, this stub sends no block-change game event.
        level.m_46597_(pos, fill == 0 ? Blocks.f_50256_.m_49966_() : state.m_61124_(f_153514_, fill));
    }
}
