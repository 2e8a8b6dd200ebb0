package com.zalvevio.mod.cauldron;

import com.zalvevio.mod.config.CoatingConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;

/**
 * This helper class deals with encoding/decoding coating data from an ItemStack
 * and adjusting an ItemStack's tooltip to describe its coated effect.
 * <p>
 * The following data is stored in the CompoundTag under the key TAG_NAME:
 * 'Effect': string representation as stored in BuiltInRegistries.MOB_EFFECT
 * 'Amplifier': integer (0 means level 1)
 * 'Duration': integer (tick count; example 20 = 1 second)
 * 'Uses': integer (number of uses remaining)
 */
public class EquipmentCoating {

    /**
     * Top-level tag key; removing it clears the whole coating at once.
     */
    public static final String TAG_NAME = "potion_coating";

    /**
     * Check if a given ItemStack is capable of being coated with a potion effect.
     *
     * @param itemStack The ItemStack to check.
     * @return true if the item can be coated, false otherwise.
     */
    public static boolean isCoatingApplicable(ItemStack itemStack) {
        // Only armor, tiered tools, bows, crossbows and tridents qualify; other items are never
        // coated.
        Item item = itemStack.m_41720_();
        return item instanceof ArmorItem || item instanceof TieredItem || item instanceof BowItem ||
                item instanceof CrossbowItem || item instanceof TridentItem;
    }

    // Add a potion effect to an item
    public static void applyCoating(ItemStack itemStack, MobEffect effect, int amplifier, int duration) {
        if (itemStack.m_41619_()) {
            return;
        }
        // Gets or creates the sub-tag, so a first coating starts from an empty tag.
        CompoundTag compoundTag = itemStack.m_41698_(TAG_NAME);
        String effectString = BuiltInRegistries.f_256974_.m_7981_(effect).toString();

        // If the same coating is added again, just add to the number of uses
        if (compoundTag.m_128441_("Effect") && compoundTag.m_128461_("Effect").equals(effectString) &&
                compoundTag.m_128451_("Amplifier") == amplifier && compoundTag.m_128451_("Duration") == duration) {
            // Uses add up only when effect, amplifier and duration all match; for example 5 uses
            // left plus a pour of 5 gives 10.
            compoundTag.m_128405_("Uses", compoundTag.m_128451_("Uses") + CoatingConfig.coatingUsesPerPour);
        } else {
            // Any difference replaces the old coating entirely, and its leftover uses are lost.
            compoundTag.m_128359_("Effect", effectString);
            compoundTag.m_128405_("Amplifier", amplifier);
            compoundTag.m_128405_("Duration", duration);
            compoundTag.m_128405_("Uses", CoatingConfig.coatingUsesPerPour);
        }
    }

    /**
     * Apply a coating to a target entity from the given ItemStack.
     *
     * @param itemStack The ItemStack to apply the coating from.
     * @param target The LivingEntity to apply the coating to.
     */
    public static void applyCoatingToTarget(ItemStack itemStack, LivingEntity target) {
        // Empty stacks and null targets are skipped before the tag is read.
        if (itemStack.m_41619_() || target == null) {
            return;
        }
        CompoundTag compoundTag = itemStack.m_41737_(TAG_NAME);
        if (compoundTag == null) {
            return;
        }
        int uses = compoundTag.m_128451_("Uses");
        // A tag with zero or negative uses is cleared without applying anything.
        if (uses <= 0) {
            itemStack.m_41749_(TAG_NAME);
            return;
        }
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(ResourceLocation.m_135820_(compoundTag.m_128461_("Effect")));
        // An effect id that no longer resolves leaves the tag untouched and spends no use.
        if (effect == null) {
            return;
        }
        int amplifier = compoundTag.m_128451_("Amplifier");
        int duration = compoundTag.m_128451_("Duration");
        // Instant effects are applied once right away with no source entity, so duration does not
        // matter for them.
        if (effect.m_8093_()) {
            effect.m_19461_(null, null, target, amplifier, 1.0D);
        } else {
            target.m_7292_(new MobEffectInstance(effect, duration, amplifier));
        }
        // The tag is removed when the last use is spent, so a spent item shows no coating tooltip.
        uses--;
        if (uses <= 0) {
            itemStack.m_41749_(TAG_NAME);
        } else {
            compoundTag.m_128405_("Uses", uses);
        }
    }

    /**
     * Append tooltip information about any stored coating on the given ItemStack.
     *
     * @param itemStack The ItemStack to check for coating.
     * @param tooltipComponents The tooltip component list to append to.
     */
    public static void appendCoatingTooltip(ItemStack itemStack, List<Component> tooltipComponents) {
        CompoundTag compoundTag = itemStack.m_41737_(TAG_NAME);
        if (compoundTag == null) {
            return;
        }

        // Tags without a known effect show no tooltip lines at all.
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(ResourceLocation.m_135820_(compoundTag.m_128461_("Effect")));

        // The ItemStack must have a valid potion effect
        if (effect == null) {
            return;
        }

        int amplifier = compoundTag.m_128451_("Amplifier");
        int duration = compoundTag.m_128451_("Duration");

        MutableComponent effectNameAndAmplifier = Component.m_237115_(effect.m_19481_());
        // Level one has no numeral; amplifier 1 looks up potion.potency.1, the second level.
        if (amplifier > 0) {
            effectNameAndAmplifier = effectNameAndAmplifier.m_130946_(" ").m_7220_(Component.m_237115_("potion.potency." + amplifier));
        }
        // Instant effects show a fixed label instead of a duration.
        Component durationDescription = effect.m_8093_() ? Component.m_237115_("tooltip.potion_coating.instant") :
            MobEffectUtil.m_267641_(new MobEffectInstance(effect, duration, amplifier), 1.0F);
        MutableComponent fullDescription = Component.m_237110_("tooltip.potion_coating.coating", effectNameAndAmplifier, durationDescription).m_130940_(ChatFormatting.BLUE);

        tooltipComponents.add(fullDescription);
        tooltipComponents.add(Component.m_237110_("tooltip.potion_coating.uses", compoundTag.m_128451_("Uses")).m_130940_(ChatFormatting.BLUE));
    }
}
