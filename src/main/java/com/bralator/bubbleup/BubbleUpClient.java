/*
 * Client-only startup: registers renderers, model layers, client events, particle factories,
 * render hooks, packet receivers and screens, then adds the bubble jar's special model codec.
 */
package com.bralator.bubbleup;

import com.bralator.bubbleup.mixin.accessors.SpecialModelTypesAccessor;
import com.bralator.bubbleup.registry.ModClientEvents;
import com.bralator.bubbleup.registry.ModEntityModelLayers;
import com.bralator.bubbleup.registry.ModEntityRenderers;
import com.bralator.bubbleup.registry.ModParticleFactories;
import com.bralator.bubbleup.registry.ModReceivers;
import com.bralator.bubbleup.registry.ModRenderEvents;
import com.bralator.bubbleup.registry.ModScreens;
import com.bralator.bubbleup.renderer.renders.BubbleJarRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(value= EnvType.CLIENT)
public class BubbleUpClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		ModEntityRenderers.register();
		ModEntityModelLayers.register();
		ModClientEvents.register();
		ModParticleFactories.register();
		ModRenderEvents.register();
		ModReceivers.register();
		ModScreens.register();

		// Maps the id bubble-up:bubble_jar to the bubble jar renderer's unbaked codec in the
		// special model type id map, so model definitions that name that type can be decoded.
		SpecialModelTypesAccessor.getIdMapper().method_65325(class_2960.method_60655(BubbleUp.MOD_ID, "bubble_jar"), BubbleJarRenderer.Unbaked.CODEC);
	}
}
