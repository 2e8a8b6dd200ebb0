// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import dev.architectury.event.events.common.EntityEvent;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new java.util.LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20.0F;
    private float lastHurt;
    public int f_19802_;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand;
    private int useItemRemaining;

    protected LivingEntity(Level level) {
        super(level, 0.6F, 1.8F);
    }

    public float m_21223_() { return health; }

    /**
     * Health is clamped to a fixed 20 here, while Minecraft clamps it to the max-health attribute.
     */
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, 20.0F)); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

    public void m_5634_(float amount) {
        if (health > 0.0F) m_21153_(health + amount);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || m_9236_().f_46443_ || health <= 0.0F) return false;
        // The event's result is ignored, so a listener cannot cancel damage here. No armour,
        // absorption or effect reduction is applied before health drops, unlike Minecraft.
        EntityEvent.LIVING_HURT.invoker().hurt(this, source, amount);
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            m_21153_(health - (amount - lastHurt));
        } else {
            f_19802_ = 20;
            m_21153_(health - amount);
        }
        lastHurt = amount;
        return true;
    }

    public float m_6118_() { return 0.42F; }

    public int m_5639_(float fallDistance, float multiplier) {
        return (int) Math.ceil((fallDistance - 3.0F) * multiplier);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.m_19552_(this) && activeEffects.get(instance.m_19544_()) == instance) activeEffects.remove(instance.m_19544_());
        }
        if (!useItem.m_41619_() && --useItemRemaining == 0) {
            m_21008_(usedHand, useItem.m_41671_(m_9236_(), this));
            useItem = ItemStack.f_41583_;
        }
    }

    /**
     * Adding an effect here, or removing one, runs no immunity check, event or attribute update,
     * unlike Minecraft.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return old.m_19558_(instance);
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public java.util.Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public boolean m_21195_(MobEffect effect) { return activeEffects.remove(effect) != null; }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public Iterable<ItemStack> m_6168_() {
        List<ItemStack> armor = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) armor.add(m_6844_(slot));
        return armor;
    }

    public void m_21166_(EquipmentSlot slot) {}

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        usedHand = hand;
        useItemRemaining = useItem.m_41779_();
    }
}
