/*
 * Draws a full-screen animated border, tinted with the shared ColorOverlayState.colorBubble value.
 * It only draws while the local player has SOAPY_BARRIER, the HUD is not hidden and the player is
 * not dead. The frame is chosen from the wall clock rather than from game ticks, so the animation
 * keeps the same speed at any frame rate. The class holds no state of its own. It is meant to be
 * called once per HUD render, and any change to the shared colour shows on the next call.
 */
package com.bralator.bubbleup.renderer.overlays;

import com.bralator.bubbleup.registry.ModEffects;
import com.bralator.bubbleup.states.ColorOverlayState;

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
 * renderer for the soapy barrier effect overlay.
 * Displays the soap border texture with animated frames and color changes.
 */
@Environment(EnvType.CLIENT)
public class SoapOverlayRenderer {

    // Soap outline frames
    public static final class_2960[] SOAP_OUTLINE_FRAMES = {
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_0.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_1.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_2.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_3.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_4.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_5.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_6.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_7.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_8.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_9.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_10.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_11.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_12.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_13.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_14.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_15.png"),
            class_2960.method_60655("bubble-up", "textures/gui/overlay/soap/soap_outline_16.png")
    };

    /**
     * Returns without drawing unless every condition below holds. The frame index depends only on
     * the current time, not on the tick counter passed in.
     */
    public static void renderOverlay(class_332 drawContext, class_9779 rtc) {
        class_310 client = class_310.method_1551();

        // Only render if player exists
        if (client.field_1724 == null) {
            // No local player exists, for example outside a world.
            return;

        }
        
        // The effect is looked up through its registry entry, and the result is null when the
        // player lacks it.
        class_1293 effectInstance = client.field_1724.method_6112(class_7923.field_41174.method_47983(ModEffects.SOAPY_BARRIER));

        // Only render if player has the Soapy Barrier effect and not in F1 mode and not dead
        if (effectInstance != null && !client.field_1690.field_1842 && !client.field_1724.method_29504()) {
            // The draw region and the texture size both use the screen dimensions, so the whole
            // texture is stretched over the screen whatever its pixel size.
            int screenWidth = drawContext.method_51421();
            int screenHeight = drawContext.method_51443();

            // Select current frame based on time for animation
            int frameCount = SOAP_OUTLINE_FRAMES.length;
            long time = System.currentTimeMillis();
            // Each frame lasts 160 ms, so the 17 frames cycle every 2720 ms. For example, time
            // 1000 gives 1000 / 160 = 6, and 6 % 17 = 6. Because the clock value is positive, the
            // index always falls in 0..16.
            int frame = (int) ((time / 160) % frameCount);
            // Adding or removing entries in SOAP_OUTLINE_FRAMES changes the cycle length
            // automatically, since frameCount comes from the array length.
            class_2960 currentFrame = SOAP_OUTLINE_FRAMES[frame];

            // Use the color from ColorOverlayState
            int color = ColorOverlayState.colorBubble;

            // Render the soap outline texture covering the entire screen with color tint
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
