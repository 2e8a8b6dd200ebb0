/*
 * Shared fixture that starts the Forge stub once in a static initializer and exposes the resulting
 * server level. Helpers build players, items, effects and potion stacks, place empty cauldrons 100
 * blocks apart along x, and simulate a player using a held stack on a block through the block
 * state's use method.
 */
package com.zalvevio.mod;

import com.zalvevio.mod.cauldron.PotionCauldronBlockEntity;
import com.zalvevio.mod.item.CustomPotionItem;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

import stubs.loader.Start;

public final class Game {
    public static final ServerLevel LEVEL;
    /**
     * Raised by 100 before each cauldron is placed, so the first cauldron is at x = 100 and the
     * next at 200, and no two tests share a cauldron.
     */
    private static int nextX;

    static {
        try {
            Start.forge();
        } catch (ReflectiveOperationException e) {
            // A reflective failure during start-up becomes an initializer error, so every test
            // that touches Game fails.
            throw new ExceptionInInitializerError(e);
        }
        LEVEL = Start.SERVER.m_129783_();
    }

    public static ServerPlayer player(BlockPos at) {
        ServerPlayer player = new ServerPlayer(LEVEL);
        player.m_6034_(at.m_123341_() + 0.5, at.m_123342_() + 0.3, at.m_123343_() + 0.5);
        Start.SERVER.m_6846_().m_11314_().add(player);
        return player;
    }

    public static Item item(String name) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(CommonClass.MOD_ID, name));
    }

    public static MobEffect effect(String name) {
        return BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation(CommonClass.MOD_ID, name));
    }

    public static ItemStack potion(Item item, Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(item), potion);
    }

    public static ItemStack custom(String name, int amplifier, int duration) {
        return CustomPotionItem.create(item(name), effect(name), amplifier, duration);
    }

    public static BlockPos emptyCauldron() {
        BlockPos pos = new BlockPos(nextX += 100, 64, 0);
        LEVEL.m_46597_(pos, Blocks.f_50256_.m_49966_());
        return pos;
    }

    public static PotionCauldronBlockEntity filled(ItemStack potion) {
        BlockPos pos = emptyCauldron();
        use(player(pos), potion, pos);
        // The cast expects the pour to have turned the cauldron into a potion cauldron; if no
        // block entity is there, the cast yields null.
        return (PotionCauldronBlockEntity) LEVEL.m_7702_(pos);
    }

    public static InteractionResult use(Player player, ItemStack stack, BlockPos pos) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The stack goes into the main hand first because the handlers read and replace the held
        // item; the hit result carries only the position.
        return LEVEL.m_8055_(pos).m_60664_(LEVEL, player, InteractionHand.MAIN_HAND, new BlockHitResult(null, pos));
    }

    public static ItemStack held(Player player) {
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    public static ItemStack bottle() {
        return new ItemStack(Items.f_42590_);
    }
}
