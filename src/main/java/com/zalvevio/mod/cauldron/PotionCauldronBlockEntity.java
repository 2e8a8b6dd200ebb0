/*
 * Holds a potion cauldron's liquid: either a registered potion or a single custom effect with its
 * own amplifier and duration, plus a potion type string. A non-null custom effect wins everywhere,
 * deciding the effect list, the colour and which keys are saved. Loading mirrors that choice by
 * testing for a CustomEffect key first. The block reads effects and colour from here, and the
 * packet method sends this data to clients.
 */
package com.zalvevio.mod.cauldron;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PotionCauldronBlockEntity extends BlockEntity {
    private Potion potion = Potions.f_43598_;
    private String potionType = BuiltInRegistries.f_257033_.m_7981_(Items.f_42589_).toString();
    /**
     * A null customEffect means potion mode. When it is set, the amplifier and duration below go
     * with it, and the effect and colour getters ignore potion.
     */
    private MobEffect customEffect;
    private int customAmplifier;
    private int customDuration;

    public PotionCauldronBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(PotionCauldron.BLOCK_ENTITY, blockPos, blockState);

    }

    public @NotNull Potion getPotion() {
        return potion;
    }

    public void setPotion(Potion potion) {
        this.potion = potion;
    }

    public @NotNull String getPotionType() {
        return potionType;
    }

    public void setPotionType(String potionType) {
        this.potionType = potionType;
    }

    public boolean isCustom() {
        return customEffect != null;
    }

    public @Nullable MobEffect getCustomEffect() {
        return customEffect;
    }

    public int getCustomAmplifier() {
        return customAmplifier;
    }

    public int getCustomDuration() {
        return customDuration;
    }

    /**
     * Parameters come as amplifier then duration, while MobEffectInstance in getEffectInstances
     * takes duration then amplifier. The potion is reset to its default at the same time.
     */
    public void setCustomPotion(MobEffect customEffect, int customAmplifier, int customDuration) {
        this.customEffect = customEffect;
        this.customAmplifier = customAmplifier;
        this.customDuration = customDuration;
        this.potion = Potions.f_43598_;
    }

    public List<MobEffectInstance> getEffectInstances() {
        if (customEffect != null) {
            // The custom case yields an immutable one-element list, so the block's contact loop
            // and item handlers see exactly one effect.
            return List.of(new MobEffectInstance(customEffect, customDuration, customAmplifier));
        }
        return potion.m_43488_();
    }

    public int getLiquidColor() {
        return customEffect != null ? customEffect.m_19484_() : PotionUtils.m_43559_(potion);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A present CustomEffect key selects the custom path. A name that the effect registry does
        // not resolve leaves the custom fields and potion unchanged and does not fall back to
        // PotionName.
        String customEffectName = tag.m_128461_("CustomEffect");
        if(!customEffectName.isEmpty()) {
            MobEffect mobEffect = BuiltInRegistries.f_256974_.m_7745_(ResourceLocation.m_135820_(customEffectName));
            if(mobEffect != null) {
                customEffect = mobEffect;
                customAmplifier = tag.m_128451_("CustomAmplifier");
                customDuration = tag.m_128451_("CustomDuration");
            }
        } else {
            // When the PotionName text does not parse, the location is null and the current potion
            // is kept.
            ResourceLocation loc = ResourceLocation.m_135820_(tag.m_128461_("PotionName"));
            if (loc != null) {
                potion = BuiltInRegistries.f_256980_.m_7745_(loc);
            }
        }
        // PotionType is read on both paths, so every load replaces it.
        this.potionType = tag.m_128461_("PotionType");
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128359_("PotionType", this.potionType);
        // Writing the custom keys and returning skips PotionName, which keeps the CustomEffect
        // test in m_142466_ the only switch between the two forms.
        if(customEffect != null) {
            tag.m_128359_("CustomEffect", BuiltInRegistries.f_256974_.m_7981_(customEffect).toString());
            tag.m_128405_("CustomAmplifier", customAmplifier);
            tag.m_128405_("CustomDuration", customDuration);
            return ;
        }
        if(this.potion == null) return ;
        tag.m_128359_("PotionName", BuiltInRegistries.f_256980_.m_7981_(this.potion).toString());
    }

    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from this block entity so that clients receive its stored potion
        // data.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        return this.m_187480_();
    }
}
