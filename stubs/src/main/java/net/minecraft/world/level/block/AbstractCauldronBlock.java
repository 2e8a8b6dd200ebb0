// Stand-in for Minecraft's AbstractCauldronBlock.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike Minecraft's class, this one has no shape, comparator output or dripstone tick, only use,
 * content height, the entity-inside test and an empty drip hook.
 */
public abstract class AbstractCauldronBlock extends Block {
    private final Map<Item, CauldronInteraction> interactions;

    protected AbstractCauldronBlock(Properties properties, Map<Item, CauldronInteraction> interactions) {
        super(properties);
        this.interactions = interactions;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        return interactions.get(stack.m_41720_()).m_175710_(state, level, pos, player, hand, stack);
    }

    protected double m_142446_(BlockState state) { return 0.0D; }

    protected boolean m_151979_(BlockState state, BlockPos pos, Entity entity) {
        return entity.m_20186_() < pos.m_123342_() + m_142446_(state) && entity.m_20191_().f_82292_ > pos.m_123342_() + 0.25D;
    }

    protected void m_142310_(BlockState state, Level level, BlockPos pos, Fluid fluid) {}
}
