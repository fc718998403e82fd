/*
 * Hooks the client's rendering events: four HUD overlay callbacks, plus one extra feature layer
 * that is added only to a single entity renderer.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.renderer.feature_renderers.IcePlayerFeatureRenderer;
import com.bralator.bubbleup.renderer.overlays.PandemicOverlayRenderer;
import com.bralator.bubbleup.renderer.overlays.SoapOverlayRenderer;
import com.bralator.bubbleup.renderer.overlays.SoulAnchorOverlay;
import com.bralator.bubbleup.renderer.overlays.SoulOverlayRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1299;

@Environment(EnvType.CLIENT)
public final class ModRenderEvents {
	/**
	 * The four HUD listeners are registered in this order, and Fabric calls listeners within one
	 * event phase in registration order each frame.
	 */
	public static void register() {
		HudRenderCallback.EVENT.register(SoulOverlayRenderer::renderOverlay);
		HudRenderCallback.EVENT.register(PandemicOverlayRenderer::renderOverlay);
		HudRenderCallback.EVENT.register(SoapOverlayRenderer::renderOverlay);
		HudRenderCallback.EVENT.register(SoulAnchorOverlay::renderOverlay);
		// The callback runs once for each living-entity renderer that is created. The ice layer is
		// attached only when the entity type is class_1299.field_6097 and the renderer is a
		// class_1007, and the pattern binding passes that renderer to IcePlayerFeatureRenderer.
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, renderer, registrationHelper, context) -> {
			if (entityType == class_1299.field_6097 && renderer instanceof class_1007 playerRenderer) {
				registrationHelper.register(new IcePlayerFeatureRenderer(playerRenderer));
			}
		});
	}
}
