/*
 * Forge entry point of the potion_coating mod. The constructor hooks the mod event bus into
 * Architectury, changes the cauldron interaction, adds the common-setup listener and runs the
 * shared init. Common setup registers brewing recipes and queues custom potion registration. The
 * nested class registers client-only networking, item tooltips and the block entity renderer.
 */
package com.zalvevio.mod.forge;

import com.zalvevio.mod.CommonClass;
import com.zalvevio.mod.cauldron.ClientNetworking;
import com.zalvevio.mod.cauldron.EquipmentCoating;
import com.zalvevio.mod.cauldron.PotionCauldron;
import com.zalvevio.mod.cauldron.PotionCauldronBlockEntityRenderer;
import com.zalvevio.mod.cauldron.PotionCauldronBlockInteraction;
import com.zalvevio.mod.forge.brewing.ForgeBrewingRegistrar;
import com.zalvevio.mod.forge.cauldron.CauldronInteractionInjector;

import dev.architectury.event.events.client.ClientTooltipEvent;
import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("potion_coating")
public class ZalveVioMod {

    public ZalveVioMod() {
        // Registered with Architectury under the mod id before CommonClass.init() runs.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        EventBuses.registerModEventBus("potion_coating", bus);

        // Runs at construction, before any setup event is fired.
        CauldronInteractionInjector.injectIntoEmptyPotionInteraction();

        bus.addListener(this::onCommonSetup);

        CommonClass.init();
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        ForgeBrewingRegistrar.register(event);
        // enqueueWork runs the task on the main thread after the parallel setup dispatch, not
        // during it.
        event.enqueueWork(PotionCauldronBlockInteraction::registerCustomPotions);
    }

    /**
     * Loaded only on the client, and it listens on the MOD bus rather than the game bus.
     */
    @Mod.EventBusSubscriber(modid = "potion_coating", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            ClientNetworking.init();
            // Every item tooltip is passed through EquipmentCoating, which gets the stack and the
            // lines list.
            ClientTooltipEvent.ITEM.register((stack, lines, flag) -> EquipmentCoating.appendCoatingTooltip(stack, lines));
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Binds PotionCauldronBlockEntityRenderer to the cauldron's block entity type.
            event.registerBlockEntityRenderer(PotionCauldron.BLOCK_ENTITY, PotionCauldronBlockEntityRenderer::new);
        }
    }
}
