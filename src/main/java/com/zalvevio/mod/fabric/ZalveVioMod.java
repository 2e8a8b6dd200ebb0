/*
 * Fabric entry point for both sides: common setup goes to CommonClass.init. Client setup registers
 * the potion cauldron's block entity renderer, starts client networking, and hooks item tooltips
 * so coating details can be added.
 */
package com.zalvevio.mod.fabric;

import com.zalvevio.mod.CommonClass;
import com.zalvevio.mod.cauldron.ClientNetworking;
import com.zalvevio.mod.cauldron.EquipmentCoating;
import com.zalvevio.mod.cauldron.PotionCauldron;
import com.zalvevio.mod.cauldron.PotionCauldronBlockEntityRenderer;

import dev.architectury.event.events.client.ClientTooltipEvent;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class ZalveVioMod implements ModInitializer, ClientModInitializer {
    @Override
    public void onInitialize() {
        CommonClass.init();
    }

    @Override
    public void onInitializeClient() {
        BlockEntityRenderers.m_173590_(PotionCauldron.BLOCK_ENTITY, PotionCauldronBlockEntityRenderer::new);
        ClientNetworking.init();
        // The tooltip flag is ignored; only the stack and the mutable line list reach
        // appendCoatingTooltip.
        ClientTooltipEvent.ITEM.register((stack, lines, flag) -> EquipmentCoating.appendCoatingTooltip(stack, lines));
    }
}
