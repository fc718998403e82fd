/*
 * Draws a five-frame animated border over the whole screen with a fixed translucent white tint. It
 * only draws while the local player has SOUL_ESSENCE at amplifier 0, the HUD is not hidden and the
 * player is not dead. As in the soap overlay, the frame comes from the wall clock, and the class
 * keeps no state between calls.
 */
package com.bralator.bubbleup.renderer.overlays;

import com.bralator.bubbleup.registry.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

/**
 * Renderer for the Soul Essence effect overlay.
 */
@Environment(EnvType.CLIENT)
public class SoulOverlayRenderer {

    // Soul outline frames
    public static final class_2960[] SOUL_OUTLINE_FRAMES = {
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soul/soul_outline_0.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soul/soul_outline_1.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soul/soul_outline_2.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soul/soul_outline_3.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soul/soul_outline_4.png")
    };

    public static void renderOverlay(class_332 drawContext, class_9779 rtc) {
        class_310 client = class_310.method_1551();

        // Only render if player exists
        if (client.field_1724 == null) {
            // No local player exists, so nothing is drawn.
            return;

        }

        // The effect is null when absent. The amplifier check that follows means higher levels of
        // the effect draw no outline here.
        class_1293 effectInstance = client.field_1724.method_6112(class_7923.field_41174.method_47983(ModEffects.SOUL_ESSENCE));

        // Only render Soul Essence at amplifier 0
        if (effectInstance != null && !client.field_1690.field_1842 && !client.field_1724.method_29504() && effectInstance.method_5578() == 0) {
            int screenWidth = drawContext.method_51421();
            int screenHeight = drawContext.method_51443();

            // Select current frame based on time for animation
            int frameCount = SOUL_OUTLINE_FRAMES.length;
            long time = System.currentTimeMillis();
            // Each frame lasts 130 ms, so the five frames cycle every 650 ms. For example, time
            // 1000 gives 1000 / 130 = 7, and 7 % 5 = 2.
            int frame = (int) ((time / 130) % frameCount);
            class_2960 currentFrame = SOUL_OUTLINE_FRAMES[frame];

            // Alpha 0xAB is 171 of 255, about 67% opacity. A white RGB leaves the texture's own
            // colours unchanged.
            int color = 0xABFFFFFF;  // Semi-transparent white

            // Render the soul outline texture covering the entire screen with color tint
            drawContext.method_25291(
                    class_10799.field_56883,
                    currentFrame,
                    0,
                    0,
                    0,
                    0,
                    screenWidth,
                    screenHeight,
                    screenWidth,
                    screenHeight,
                    color
            );
        }
    }
}
