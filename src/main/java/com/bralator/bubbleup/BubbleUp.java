/*
 * Common startup run by the loader's onInitialize. It logs a banner, loads the configuration, then
 * calls each registry class's register method once, in the order listed. The content lives in
 * those registry classes, and this class only puts their calls in sequence.
 */
package com.bralator.bubbleup;

import com.bralator.bubbleup.config.ConfigManager;
import com.bralator.bubbleup.registry.ModBlockEntities;
import com.bralator.bubbleup.registry.ModBlocks;
import com.bralator.bubbleup.registry.ModDamageTypes;
import com.bralator.bubbleup.registry.ModDataComponents;
import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.registry.ModEntities;
import com.bralator.bubbleup.registry.ModEvents;
import com.bralator.bubbleup.registry.ModFuels;
import com.bralator.bubbleup.registry.ModItemGroup;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.registry.ModPackets;
import com.bralator.bubbleup.registry.ModParticles;
import com.bralator.bubbleup.registry.ModScreenHandlers;
import com.bralator.bubbleup.registry.ModSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BubbleUp implements ModInitializer {

	/**
	 * This is both the namespace for the mod's identifiers, such as the bubble jar id built on the
	 * client, and the logger's name.
	 */
	public static final String MOD_ID = "bubble-up";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("======================= [BUBBLE UPS!] =======================");
		// Configuration is loaded before any register call runs, so it is in place for all of
		// them.
		ConfigManager.load();
		ModEffects.register();
		ModItems.register();
		ModDataComponents.register();
		ModItemGroup.register();
		ModScreenHandlers.register();
		ModFuels.register();
		ModBlocks.register();
		ModBlockEntities.register();
		ModEntities.register();
		ModSounds.register();
		ModDamageTypes.register();
		ModEvents.register();
		ModParticles.register();
		ModPackets.register();
	}
}
