package com.bralator.bubbleup.renderer.overlays;

import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

/**
 * Renderer for the Pandemic effect overlay
 * Shows a pulsing red tint with no border, does not show when the HUD is hidden (F1) or the player is dead
 */
@Environment(EnvType.CLIENT)
public class PandemicOverlayRenderer {

    /**
     * A single shared counter. It resets to 0 whenever the overlay is hidden, so each pulse
     * restarts at the same phase.
     */
    private static int tickCounter = 0;

    public static void renderOverlay(class_332 context, class_9779 rtc) {
        class_310 client = class_310.method_1551();


        if (client.field_1724 == null) {
            return;
        }

        class_1293 effectInstance = client.field_1724.method_6112(class_7923.field_41174.method_47983(ModEffects.BUBBLING_INFECTION));

        if (effectInstance != null && !client.field_1690.field_1842 && !client.field_1724.method_29504()) {
            // Advances once per render call, not per game tick.
            tickCounter++;

            int width = context.method_51421();
            int height = context.method_51443();

            // Dark red tint with pulsing transparency
            int alpha = (int) (50 + 100 * (0.5 + 0.5 * Math.sin(tickCounter * 0.05)));
            // Alpha ranges from 50 to 150 over one sine cycle of about 126 calls (2π / 0.05). For
            // example, a counter of 0 gives alpha 100. The low bytes 0x640000 give red 100, green
            // 0 and blue 0.
            int color = (alpha << 24) | 0x640000; // Reddish tint

            // Fill screen with subtle tint
            context.method_25294(0, 0, width, height, color);
        } else {
            tickCounter = 0;
        }
    }
}
