/*
 * Defines a drinkable item whose effect, amplifier and duration live in a "custom_potion" compound
 * tag on the stack. create writes that tag onto a stack of any given item, and read parses it
 * back, returning null when the tag, its Effect key or the registered effect is missing. Finishing
 * use applies the read effect on the server only, then handles the stack and returns an
 * Items.f_42590_ stack to players. The tooltip draws from the same read result.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A potion-like item. Players can drink it to gain arbitrary effects.
 * Data provided by code through {@link #create(Item, MobEffect, int, int)} method,
 * and can be retrieved by calling {@link #read(ItemStack)} method.
 */
public class CustomPotionItem extends Item {
    /**
     * Key of the compound that create writes and read looks up, so both must agree on it.
     */
    public static final String TAG_NAME = "custom_potion";
    /**
     * Returned for every stack by m_8105_, whatever data the stack carries.
     */
    private static final int USE_DURATION = 32;

    public CustomPotionItem(Item.Properties prop) {
        super(prop);
    }

    /**
     * All custom potion data stored in NBT tag.
     */
    public record ItemData(MobEffect effect, int amplifier, int duration) {}

    /**
     * Creates custom potion and drink items.
     * The actual item class on which the NBT will be stored is specified.
     * @param item The actual item.
     * @return The custom potion/drink item
     */
    public static ItemStack create(Item item, MobEffect effect, int amplifier, int duration) {
        // Nothing ties the item to this class; read only inspects the tag, so the data works on a
        // stack of any item.
        ItemStack stack = new ItemStack(item);
        CompoundTag tag = new CompoundTag();

        // The effect is stored as its registry id string so read can resolve it again; amplifier
        // and duration are stored as plain ints with no range check.
        tag.m_128359_("Effect", BuiltInRegistries.f_256974_.m_7981_(effect).toString());
        tag.m_128405_("Amplifier", amplifier);
        tag.m_128405_("Duration", duration);

        stack.m_41784_().m_128365_(TAG_NAME, tag);

        return stack;
    }

    /**
     * Read stored custom potion data from an ItemStack.
     * @return Custom potion data if present, null otherwise
     */
    @Nullable
    public static ItemData read(ItemStack stack) {
        CompoundTag tag = stack.m_41737_(TAG_NAME);
        // A stack without the compound, or whose compound lacks Effect, is treated as carrying no
        // data.
        if (tag == null || !tag.m_128441_("Effect"))
            return null;

        ResourceLocation effectRes = ResourceLocation.m_135820_(tag.m_128461_("Effect"));
        MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(effectRes);
        // An id that maps to no registered effect makes the whole read return null; only Effect is
        // validated, and Amplifier and Duration are read without a presence check.
        if (effect == null)
            return null;

        return new ItemData(
                effect,
                tag.m_128451_("Amplifier"),
                tag.m_128451_("Duration")
        );
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Nothing is applied here; the effect comes only from m_5922_.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return USE_DURATION;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Effects are applied only when f_46443_ is false, while the stack handling below runs on
        // both sides.
        if (!level.f_46443_) {
            ItemData data = read(stack);
            if (data != null) {
                // m_8093_ picks the path: when true the effect is applied once through m_19461_
                // with a factor of 1 and the stored duration is ignored; otherwise a timed
                // instance with the stored duration and amplifier is added.
                if (data.effect.m_8093_())
                    data.effect.m_19461_(null, null, entity, data.amplifier, 1);
                else
                    entity.m_7292_(new MobEffectInstance(data.effect, data.duration, data.amplifier));
            }
        }

        if (entity instanceof Player player) {
            // When the player's f_35937_ flag is set the stack is left as is. Otherwise
            // m_41774_(1) is applied; if the stack is then empty, an Items.f_42590_ stack replaces
            // it as the result, else one is given to the inventory and the reduced stack is
            // returned.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
                if (stack.m_41619_())
                    return new ItemStack(Items.f_42590_);
                player.m_150109_().m_36054_(new ItemStack(Items.f_42590_));
            }
        }

        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        ItemData data = read(stack);
        // Stacks without readable data get no extra tooltip line.
        if (data == null)
            return;

        MutableComponent effectName = Component.m_237115_(data.effect.m_19481_());
        // Potency is shown only above 0 through the potion.potency.N key, e.g. amplifier 1 appends
        // potion.potency.1.
        if (data.amplifier > 0)
            effectName = effectName.m_130946_(" ").m_7220_(Component.m_237115_("potion.potency." + data.amplifier));

        Component duration;
        // Instant effects show a fixed label; others build a throwaway instance only to format the
        // stored duration with a factor of 1.
        if (data.effect.m_8093_())
            duration = Component.m_237115_("tooltip.potion_coating.instant");
        else
            duration = MobEffectUtil.m_267641_(new MobEffectInstance(data.effect, data.duration, data.amplifier), 1);

        tooltip.add(Component.m_237110_("tooltip.potion_coating.potion.effect", effectName, duration)
                .m_130940_(ChatFormatting.BLUE));
    }
}
