package com.bralator.bubbleup.config;

/**
 * Defines the available on-screen positions for the Soul Anchor HUD indicator.
 *
 * <p>These values determine where the indicator appears on the screen.</p>
 *
 * <p>The positions are listed inside the client configuration file:</p>
 *
 * <pre>
 * config/bubble-up.toml
 * </pre>
 *
 * <p>Each position is calculated relative to the screen dimensions
 * in {@link HudPositionHelper}.</p>
 */
public enum HudPosition {

    /** Top-left corner of the screen. */
    TOP_LEFT,

    /** Top-center area of the screen. */
    TOP_CENTER,

    /** Middle-left edge of the screen. */
    CENTER_LEFT,

    /** Middle-right edge of the screen. */
    CENTER_RIGHT,

    /** Area to the left of the hotbar. */
    LEFT_HOTBAR,

    /** Centered slightly above the hotbar. */
    CENTER_HOTBAR,

    /** Area to the right of the hotbar. */
    RIGHT_HOTBAR,

    /** Bottom-left corner of the screen. */
    BOTTOM_LEFT,

    /** Bottom-right corner of the screen. */
    BOTTOM_RIGHT
}
