/*
 * Implements a refillable injector whose contents live in a "syringe" compound tag holding an
 * effect id, amplifier, duration and a Uses count. extract fills it, topping up a matching fill
 * capped at MAX_USES or replacing different contents; isFull reports when the cap is reached. Each
 * server-side use deals 1 damage to the user, applies the effect, counts Uses down and removes the
 * tag at zero, then puts the item on a cooldown. The displayed name and tooltip read the same tag.
 */
package com.zalvevio.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SyringeItem extends Item {
    /**
     * Cap on Uses; at 4 per extract, four extracts of identical contents fill it.
     */
    public static final int MAX_USES = 16;
    public static final int USES_PER_EXTRACT = 4;

    /**
     * Cooldown set on the item after each server-side injection.
     */
    private static final int COOLDOWN_TICKS = 60;
    private static final String TAG_NAME = "syringe";

    public SyringeItem(Item.Properties prop) {
        super(prop);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The base name is copied and tinted; when the tag names a resolvable effect it is wrapped
        // in the filled translation together with the effect's name, otherwise the tinted name
        // alone is shown.
        MutableComponent name = super.m_7626_(stack)
                .m_6879_()
                .m_130940_(ChatFormatting.BLUE);

        CompoundTag tag = stack.m_41737_(TAG_NAME);
        if (tag == null || !tag.m_128441_("Effect"))
            return name;

        ResourceLocation effectRes = ResourceLocation.m_135820_(tag.m_128461_("Effect"));
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(effectRes);
        if (effect == null)
            return name;

        return Component.m_237110_("item.potion_coating.syringe.filled", name, Component.m_237115_(effect.m_19481_()))
                .m_130940_(ChatFormatting.BLUE);
    }

    public static boolean isFull(ItemStack stack) {
        CompoundTag tag = stack.m_41737_(TAG_NAME);
        // A stack with no tag counts as not full.
        return tag != null && tag.m_128451_("Uses") >= MAX_USES;
    }

    public static void extract(ItemStack stack, MobEffect effect, int amplifier, int duration) {
        CompoundTag tag = stack.m_41698_(TAG_NAME);

        String effectStr = BuiltInRegistries.f_256974_.m_7981_(effect).toString();

        // Only an exact match on effect id, amplifier and duration tops up, e.g. Uses 14 plus 4 is
        // clamped to 16.
        if (tag.m_128441_("Effect") && tag.m_128461_("Effect").equals(effectStr)
                && tag.m_128451_("Amplifier") == amplifier && tag.m_128451_("Duration") == duration) {
            tag.m_128405_("Uses", Math.min(MAX_USES, tag.m_128451_("Uses") + USES_PER_EXTRACT));
            return;
        }

        // Any difference, or an empty syringe, overwrites all four keys and resets Uses to 4,
        // discarding leftover doses of the old contents.
        tag.m_128359_("Effect", effectStr);
        tag.m_128405_("Amplifier", amplifier);
        tag.m_128405_("Duration", duration);
        tag.m_128405_("Uses", USES_PER_EXTRACT);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        CompoundTag tag = stack.m_41737_(TAG_NAME);

        // An empty syringe returns early with no damage, use or cooldown.
        if (tag == null || !tag.m_128441_("Effect"))
            return InteractionResultHolder.m_19098_(stack);

        // The client side stops here, leaving damage, effects and the Uses change to the server.
        if (level.f_46443_)
            return InteractionResultHolder.m_19090_(stack);

        // The user takes 1 damage even when the stored id no longer resolves; then no effect is
        // applied but a use is still spent.
        player.m_6469_(player.m_269291_().m_269264_(), 1);

        ResourceLocation effectRes = ResourceLocation.m_135820_(tag.m_128461_("Effect"));
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(effectRes);
        int amplifier = tag.m_128451_("Amplifier");
        int duration = tag.m_128451_("Duration");

        if (effect != null) {
            // Same choice as the potion item: m_8093_ effects apply once through m_19461_, others
            // get a timed instance.
            if (effect.m_8093_())
                effect.m_19461_(null, null, player, amplifier, 1);
            else
                player.m_7292_(new MobEffectInstance(effect, duration, amplifier));
        }

        // At Uses 1 this injection empties the syringe by removing the whole tag, so the name and
        // tooltip fall back to their empty forms.
        int uses = tag.m_128451_("Uses") - 1;
        if (uses <= 0)
            stack.m_41749_(TAG_NAME);
        else
            tag.m_128405_("Uses", uses);

        // The cooldown is keyed on the item, not the stack, and only follows a server-side
        // injection.
        player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag tag = stack.m_41737_(TAG_NAME);
        // Empty syringes get a gray empty line, while an unresolvable id gets no line at all.
        if (tag == null || !tag.m_128441_("Effect")) {
            tooltip.add(Component.m_237115_("tooltip.potion_coating.syringe.empty")
                    .m_130940_(ChatFormatting.GRAY));
            return;
        }

        ResourceLocation effectRes = ResourceLocation.m_135820_(tag.m_128461_("Effect"));
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(effectRes);
        if (effect == null) return;

        int amplifier = tag.m_128451_("Amplifier");
        int duration = tag.m_128451_("Duration");

        MutableComponent effectName = Component.m_237115_(effect.m_19481_());
        if (amplifier > 0)
            effectName = effectName.m_130946_(" ").m_7220_(Component.m_237115_("potion.potency." + amplifier));

        Component durationText;
        if (effect.m_8093_())
            durationText = Component.m_237115_("tooltip.potion_coating.instant");
        else
            durationText = MobEffectUtil.m_267641_(new MobEffectInstance(effect, duration, amplifier), 1);

        // Two lines follow: the effect with potency and duration, then the remaining Uses count.
        tooltip.add(Component.m_237110_("tooltip.potion_coating.syringe.potion", effectName, durationText)
                .m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237110_("tooltip.potion_coating.uses", tag.m_128451_("Uses"))
                .m_130940_(ChatFormatting.BLUE));
    }
}
