// Stand-in for Minecraft's CauldronInteraction.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public interface CauldronInteraction {
    Map<Item, CauldronInteraction> f_175606_ = m_175617_();
    Map<Item, CauldronInteraction> f_175607_ = m_175617_();

    InteractionResult m_175710_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

    static Map<Item, CauldronInteraction> m_175617_() {
        return new HashMap<>() {
            @Override
            public CauldronInteraction get(Object item) {
                return getOrDefault(item, (state, level, pos, player, hand, stack) -> InteractionResult.PASS);
            }
        };
    }

    /**
     * This puts one interaction into the first map only, while the real bootstrap fills each
     * cauldron map with many interactions.
     */
    static void m_175649_() {
        f_175606_.put(Items.f_42589_, CauldronInteraction::m_175731_);
    }

    private static InteractionResult m_175731_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack) {
        if (PotionUtils.m_43579_(stack) != Potions.f_43599_) return InteractionResult.PASS;
        // No statistics are awarded here, unlike the game's handler.
        if (!level.f_46443_) {
            player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42590_)));
            level.m_46597_(pos, Blocks.f_152476_.m_49966_());
            level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_142346_(null, GameEvent.f_157769_, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
