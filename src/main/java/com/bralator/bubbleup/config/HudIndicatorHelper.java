package com.bralator.bubbleup.config;

import net.minecraft.class_2960;

/**
 * Utility class responsible for resolving the visual HUD indicator
 * representation based on the selected {@link HudPosition}.
 *
 * <p>This helper determines:</p>
 * <ul>
 *     <li>Which texture should be used</li>
 *     <li>The indicator render size</li>
 *     <li>The applied color tint</li>
 * </ul>
 *
 * <p>Visual assets are stored under:</p>
 *
 * <pre>
 * assets/bubble-up/textures/gui/hud/
 * </pre>
 */
public class HudIndicatorHelper {

    /** Default HUD icon used for all remaining positions. */
    private static final class_2960 DEFAULT =
            class_2960.method_60655("bubble-up", "textures/gui/hud/soul_anchor_indicator.png");

    /** Icon used for the top center and above-hotbar positions. */
    private static final class_2960 HOTBAR =
            class_2960.method_60655("bubble-up", "textures/gui/hud/soul_anchor_indicator_hotbar.png");

    /** Icon variant for the middle-left position. */
    private static final class_2960 LEFT =
            class_2960.method_60655("bubble-up", "textures/gui/hud/soul_anchor_indicator_left.png");

    /** Icon variant for the middle-right position. */
    private static final class_2960 RIGHT =
            class_2960.method_60655("bubble-up", "textures/gui/hud/soul_anchor_indicator_right.png");

    /**
     * Resolves the appropriate {@link HudIndicator} configuration
     * based on the specified {@link HudPosition}.
     *
     * <p>The returned object encapsulates all rendering properties
     * required by the Soul Anchor HUD renderer. The color tint is
     * opaque white (ARGB {@code 0xFFFFFFFF}).</p>
     *
     * @param pos selected HUD position
     * @return configured HUD indicator instance
     */
    public static HudIndicator getIndicator(HudPosition pos) {
        // pos must not be null, because a switch on a null enum throws NullPointerException.
        return switch (pos) {

            // These two positions share the hotbar icon and are drawn at 16 pixels instead of 20.
            case TOP_CENTER, CENTER_HOTBAR ->
                    new HudIndicator(HOTBAR, 16, 0xFFFFFFFF);

            case CENTER_LEFT ->
                    new HudIndicator(LEFT, 20, 0xFFFFFFFF);

            case CENTER_RIGHT ->
                    new HudIndicator(RIGHT, 20, 0xFFFFFFFF);

            // Covers TOP_LEFT, LEFT_HOTBAR, RIGHT_HOTBAR, BOTTOM_LEFT and BOTTOM_RIGHT. A new
            // HudPosition constant also lands here unless it gets its own case.
            default ->
                    new HudIndicator(DEFAULT, 20, 0xFFFFFFFF);
        };
    }
}
