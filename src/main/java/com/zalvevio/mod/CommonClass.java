/*
 * Runs the mod's shared startup from one static init call in a fixed sequence: it loads the
 * configuration, registers items, effects and the potion cauldron, sets up cauldron interactions
 * and custom potions, and finally hooks in the coating event handlers and server networking.
 */
package com.zalvevio.mod;

import com.zalvevio.mod.cauldron.CoatingEvents;
import com.zalvevio.mod.cauldron.PotionCauldron;
import com.zalvevio.mod.cauldron.PotionCauldronBlockInteraction;
import com.zalvevio.mod.cauldron.ServerNetworking;
import com.zalvevio.mod.config.CoatingConfig;
import com.zalvevio.mod.effect.ModEffects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonClass {

    public static final String MOD_ID = "potion_coating";
    public static final String MOD_NAME = "Potion Coating";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    public static void init() {
        LOGGER.info("Initializing {} common...", MOD_NAME);
        CoatingConfig.load();
        ModItems.register();
        ModEffects.register();
        PotionCauldron.register();
        PotionCauldronBlockInteraction.bootstrap();
        PotionCauldronBlockInteraction.registerCustomPotions();

        //Initialize event handlers
        CoatingEvents.init();
        ServerNetworking.init();
    }
}
