/*
 * Decides what using an item does on an empty cauldron or on a potion cauldron. bootstrap and
 * registerCustomPotions fill two item-to-handler maps: entries in the vanilla empty-cauldron map
 * turn it into a potion cauldron, and entries in POTION add a level, spoil a mixed brew or bottle
 * a level back out. Each handler changes the world only when level.f_46443_ is false, and the same
 * flag picks its returned result. The potion's kind is kept as the item's registry id text, so
 * bottling rebuilds the same item.
 */
package com.zalvevio.mod.cauldron;

import com.zalvevio.mod.ModItems;
import com.zalvevio.mod.item.CustomPotionItem;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class PotionCauldronBlockInteraction {
    /**
     * The potion cauldron's own interactions; PotionCauldronBlock falls back to these.
     */
    public static final Map<Item, CauldronInteraction> POTION = CauldronInteraction.m_175617_();

    /**
     * Registers the built-in handlers: the three listed items add to a potion cauldron, two of
     * them also fill the vanilla empty cauldron, and the item that emptyBottle hands back draws a
     * level out.
     */
    public static void bootstrap() {
        for (Item item : new Item[] {Items.f_42589_, Items.f_42736_, Items.f_42739_}) {
            POTION.put(item, PotionCauldronBlockInteraction::addPotion);
        }
        // Plain potions reach the empty cauldron through the loader's hook on the vanilla interaction.
        CauldronInteraction.f_175606_.put(Items.f_42736_, PotionCauldronBlockInteraction::fillEmptyCauldronWithPotion);
        CauldronInteraction.f_175606_.put(Items.f_42739_, PotionCauldronBlockInteraction::fillEmptyCauldronWithPotion);
        POTION.put(Items.f_42590_, PotionCauldronBlockInteraction::takePotion);
    }

    public static void registerCustomPotions() {
        for (RegistrySupplier<Item> entry : ModItems.ITEMS) {
            if (entry.get() instanceof CustomPotionItem) {
                CauldronInteraction.f_175606_.put(entry.get(), PotionCauldronBlockInteraction::fillEmptyCauldronWithPotion);
                POTION.put(entry.get(), PotionCauldronBlockInteraction::addPotion);
            }
        }
    }

    /**
     * Replaces the empty cauldron with the potion cauldron's default state and copies the potion
     * onto its new block entity: effect, amplifier and duration when the stack has
     * CustomPotionItem data, otherwise its Potion, and the item id in both cases.
     */
    public static InteractionResult fillEmptyCauldronWithPotion(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack) {
        if (!level.f_46443_) {
            // Read before the bottle is emptied, since a survival player's stack is used up.
            CustomPotionItem.ItemData custom = CustomPotionItem.read(stack);
            Potion potion = PotionUtils.m_43579_(stack);
            String potionType = potionType(stack);
            emptyBottle(level, pos, player, hand, stack);
            level.m_46597_(pos, PotionCauldron.BLOCK.m_49966_());
            if (level.m_7702_(pos) instanceof PotionCauldronBlockEntity blockEntity) {
                if (custom != null) {
                    blockEntity.setCustomPotion(custom.effect(), custom.amplifier(), custom.duration());
                } else {
                    blockEntity.setPotion(potion);
                }
                blockEntity.setPotionType(potionType);
                // Both calls come after the fields are set, so whatever they save or send already
                // holds the new contents.
                blockEntity.m_6596_();
                level.m_7260_(pos, blockEntity.m_58900_(), blockEntity.m_58900_(), 3);
                ServerNetworking.sendParticlesToClients(new ParticlePacket(ParticleTypes.f_123806_, pos, blockEntity.getLiquidColor(), true));
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * The brew counts as the same only when the item id matches and either both sides are custom
     * with equal effect, amplifier and duration, or neither side is custom and the Potion is the
     * same object.
     */
    private static InteractionResult addPotion(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack) {
        if (!(level.m_7702_(pos) instanceof PotionCauldronBlockEntity blockEntity)) {
            return InteractionResult.PASS;
        }
        CustomPotionItem.ItemData custom = CustomPotionItem.read(stack);
        // Example: a cauldron holding a custom effect at amplifier 1 for 600 ticks and a stack at
        // amplifier 0 give same = false, so the pour clears the cauldron instead of adding a
        // level.
        boolean same = blockEntity.getPotionType().equals(potionType(stack))
            && (blockEntity.isCustom() ? sameCustomPotion(blockEntity, custom)
                                       : custom == null && blockEntity.getPotion() == PotionUtils.m_43579_(stack));
        // Only a matching pour into a level 3 cauldron is refused, and the player keeps the
        // bottle; a different potion is taken even when the cauldron is full, and it spoils the
        // contents.
        if (same && state.m_61143_(LayeredCauldronBlock.f_153514_) == 3) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            emptyBottle(level, pos, player, hand, stack);
            if (same) {
                level.m_46597_(pos, state.m_61124_(LayeredCauldronBlock.f_153514_, state.m_61143_(LayeredCauldronBlock.f_153514_) + 1));
                ServerNetworking.sendParticlesToClients(new ParticlePacket(ParticleTypes.f_123806_, pos, blockEntity.getLiquidColor(), true));
            } else {
                // Mixing two different potions makes the contents evaporate.
                level.m_46597_(pos, Blocks.f_50256_.m_49966_());
                // blockEntity still refers to the object read before the block was replaced, so
                // the particles take the colour of the discarded liquid; false asks for a single
                // particle.
                ServerNetworking.sendParticlesToClients(new ParticlePacket(ParticleTypes.f_123759_, pos, blockEntity.getLiquidColor(), false));
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Gives text of the form namespace:path; setPotionType stores it, and takePotion parses it
     * back with ResourceLocation to find the item.
     */
    private static String potionType(ItemStack stack) {
        return BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString();
    }

    private static boolean sameCustomPotion(PotionCauldronBlockEntity blockEntity, CustomPotionItem.ItemData data) {
        return data != null && data.effect() == blockEntity.getCustomEffect()
            && data.amplifier() == blockEntity.getCustomAmplifier() && data.duration() == blockEntity.getCustomDuration();
    }

    /**
     * Rebuilds the potion from the stored item id and, as the fill handler stored them, either the
     * custom data or the Potion, so a bottled level matches what was poured in.
     */
    private static InteractionResult takePotion(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack) {
        if (!(level.m_7702_(pos) instanceof PotionCauldronBlockEntity blockEntity)) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            Item item = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.m_135820_(blockEntity.getPotionType()));
            ItemStack potion = blockEntity.isCustom()
                ? CustomPotionItem.create(item, blockEntity.getCustomEffect(), blockEntity.getCustomAmplifier(), blockEntity.getCustomDuration())
                : PotionUtils.m_43549_(new ItemStack(item), blockEntity.getPotion());
            player.m_21008_(hand, ItemUtils.m_41813_(stack, player, potion));
            LayeredCauldronBlock.m_153559_(state, level, pos);
            level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_142346_(null, GameEvent.f_157816_, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Shared by both pour handlers and always run before the block changes; it replaces the hand's
     * stack, so addPotion, like the fill handler, reads the potion from stack before it calls
     * this.
     */
    private static void emptyBottle(Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack) {
        player.m_21008_(hand, ItemUtils.m_41813_(stack, player, new ItemStack(Items.f_42590_)));
        level.m_5594_(null, pos, SoundEvents.f_11769_, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.m_142346_(null, GameEvent.f_157769_, pos);
    }
}
