/*
 * Makes a cauldron whose liquid is the potion data in a PotionCauldronBlockEntity, and turns that
 * liquid into effects on living entities that touch it, into syringe fills and into equipment
 * coatings. Contact and item use both read the effect list from the block entity and lower the
 * layered level as they use it. When the level is 0, the list is empty or the block entity is
 * missing, nothing is taken. Item use checks syringes first, then stacks that EquipmentCoating
 * accepts, and hands every other item to the superclass. Particles take the block entity's liquid
 * colour.
 */
package com.zalvevio.mod.cauldron;

import com.zalvevio.mod.item.SyringeItem;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class PotionCauldronBlock extends LayeredCauldronBlock implements EntityBlock {
    /**
     * The interactions map goes to LayeredCauldronBlock, and the super call at the end of m_6227_
     * reaches it for items that are neither syringes nor coatable.
     */
    public PotionCauldronBlock(Properties properties, Map<Item, CauldronInteraction> interactions) {
        super(properties, f_153515_, interactions);
    }


    @Override
    public void m_141997_(BlockState blockState, Level level, BlockPos blockPos, Biome.Precipitation precipitation) {
        // Does nothing
    }

    @Override
    protected void m_142310_(BlockState blockState, Level level, BlockPos blockPos, Fluid fluid) {
        // Does nothing
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // Every other method reads the potion, effects and colour from this block entity; contact
        // and item use return early when it is absent.
        return new PotionCauldronBlockEntity(blockPos, blockState);
    }

    @Override
    public void m_7892_(BlockState blockState, Level level, BlockPos blockPos, Entity entity) {
        if(level.f_46443_) return;
        if (!(entity instanceof LivingEntity livingEntity) || !this.m_151979_(blockState, blockPos, entity)) {
            return;
        }
        // Armor stands are living entities but are skipped, so they get no effects and do not
        // drain the cauldron.
        if (livingEntity instanceof ArmorStand) {
            return ;
        }
        // This runs before the block entity lookup, so it happens even when no potion data exists.
        // m_142266_ runs only when the entity's m_142265_ check passes for this position.
        if (livingEntity.m_6060_()) {
            livingEntity.m_20095_();
            if (livingEntity.m_142265_(level, blockPos)) {
                this.m_142266_(blockState, level, blockPos);
            }
        }
        PotionCauldronBlockEntity potionCauldron = (PotionCauldronBlockEntity)level.m_7702_(blockPos);
        if (potionCauldron == null) {
            return ;
        }
        // Each effect that applies lowers the level once, so a potion with two new effects can
        // take two levels in one contact; once the last level is gone, no more effects are given.
        for(MobEffectInstance effect : potionCauldron.getEffectInstances()) {
            // The state is read again from the level on each pass because the previous pass may
            // have lowered it. For the same reason the lowering call below gets the fresh state,
            // not the blockState parameter.
            if (!level.m_8055_(blockPos).m_60713_(this)) break;
            MobEffect mobEffect = effect.m_19544_();
            // An effect applies only if the entity lacks it and m_8093_ is false for it. For
            // example, a two-effect potion touching an entity that already has the first effect
            // costs one level and gives only the second.
            if(!livingEntity.m_21023_(mobEffect) && !mobEffect.m_8093_()){
                // A ServerPlayer that passes m_7500_ still receives the effect but leaves the
                // level unchanged.
                boolean isPlayerAndCreative = livingEntity instanceof ServerPlayer && ((ServerPlayer) livingEntity).m_7500_();
                if(!isPlayerAndCreative) {
                    LayeredCauldronBlock.m_153559_(level.m_8055_(blockPos), level, blockPos);
                }
                // A new instance copies only the effect, duration and amplifier, so the entity
                // never receives the stored instance itself.
                livingEntity.m_7292_(new MobEffectInstance(mobEffect, effect.m_19557_(), effect.m_19564_()));
            }
        }
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        PotionCauldronBlockEntity blockEntity = (PotionCauldronBlockEntity) level.m_7702_(pos);
        // The colour is read from the block entity on each call, so a changed potion shows at once
        // in the particles.
        ParticleUtils.generatePotionParticles(level, pos, blockEntity.getLiquidColor(), false);
    }

    @Override
    public ItemStack m_7397_(BlockGetter blockGetter, BlockPos blockPos, BlockState blockState) {
        // Always gives the same item, regardless of the liquid level.
        return new ItemStack(Items.f_42544_);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel,
                                                    BlockPos pPos, Player pPlayer,
                                                    InteractionHand pHand, BlockHitResult pHit) {
        ItemStack stack = pPlayer.m_21120_(pHand);
        // Syringes are tested first, so a syringe that EquipmentCoating would also accept is
        // filled, never coated. A PASS from fillSyringe is returned as it is and does not fall
        // through.
        if(stack.m_41720_() instanceof SyringeItem) {
            return fillSyringe(pState, pLevel, pPos, stack);
        }
        if(EquipmentCoating.isCoatingApplicable(stack)) {
            return coatEquipment(pState, pLevel, pPos, stack);
        }
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    private InteractionResult fillSyringe(BlockState pState, Level pLevel, BlockPos pPos, ItemStack itemStack) {
        // With f_153514_ at 0 the syringe is not filled, and PASS lets other handlers act.
        if (pState.m_61143_(f_153514_) == 0) {
            return InteractionResult.PASS;
        } else {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(!(blockEntity instanceof PotionCauldronBlockEntity blockEntityPotion)) {
                return InteractionResult.PASS;
            }
            List<MobEffectInstance> availableEffects = blockEntityPotion.getEffectInstances();
            if(availableEffects.isEmpty() || SyringeItem.isFull(itemStack)) {
                return InteractionResult.PASS;
            }
            // When f_46443_ is set, m_19078_(true) is returned before anything is extracted. The
            // stack and the level change only on the other side, which returns m_19078_(false).
            if(pLevel.f_46443_) return InteractionResult.m_19078_(true);
            // Only the first listed effect is drawn: a potion with several effects still fills the
            // syringe with just the first and costs one level.
            MobEffectInstance availableEffect = availableEffects.get(0);
            SyringeItem.extract(itemStack, availableEffect.m_19544_(), availableEffect.m_19564_(), availableEffect.m_19557_());
            // The level is lowered after extraction using the state passed in. The colour on the
            // next line is still read from the block entity reference obtained before the
            // lowering.
            m_153559_(pState, pLevel, pPos);
            ServerNetworking.sendParticlesToClients(new ParticlePacket(ParticleTypes.f_123806_, pPos, blockEntityPotion.getLiquidColor(), true));
            pLevel.m_5594_(
                    null, pPos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
            pLevel.m_142346_(null, GameEvent.f_157769_, pPos);
            return InteractionResult.m_19078_(false);
        }
    }

    /**
     * Works like fillSyringe without the fullness check, but lowers the level before applying the
     * coating rather than after. Again only the first listed effect's amplifier and duration are
     * used.
     */
    private InteractionResult coatEquipment(BlockState pState, Level pLevel, BlockPos pPos, ItemStack itemStack) {
        if (pState.m_61143_(f_153514_) == 0) {
            return InteractionResult.PASS;
        } else {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (!(blockEntity instanceof PotionCauldronBlockEntity blockEntityPotion)) {
                return InteractionResult.PASS;
            }
            List<MobEffectInstance> availableEffects = blockEntityPotion.getEffectInstances();
            if (availableEffects.isEmpty()) {
                return InteractionResult.PASS;
            }
            if (pLevel.f_46443_) return InteractionResult.m_19078_(true);
            MobEffectInstance availableEffect = availableEffects.get(0);
            LayeredCauldronBlock.m_153559_(pState, pLevel, pPos);
            EquipmentCoating.applyCoating(itemStack, availableEffect.m_19544_(), availableEffect.m_19564_(), availableEffect.m_19557_());
            ServerNetworking.sendParticlesToClients(new ParticlePacket(ParticleTypes.f_123806_, pPos, blockEntityPotion.getLiquidColor(), true));
            pLevel.m_5594_(
                    null, pPos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
            pLevel.m_142346_(null, GameEvent.f_157769_, pPos);
            return InteractionResult.m_19078_(false);
        }
    }
}
