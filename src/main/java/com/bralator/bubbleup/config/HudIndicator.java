package com.bralator.bubbleup.config;

import net.minecraft.class_2960;

/**
 * Represents the visual information required to render
 * a Soul Anchor HUD indicator.
 *
 * <p>This class groups all rendering-related properties
 * together.</p>
 *
 * <p>Instances are created depending on the configured
 * {@link HudPosition}.</p>
 */
public class HudIndicator {

    /**
     * Texture identifier used to render the HUD indicator.
     */
    public final class_2960 texture;

    /**
     * Render size (width and height in pixels).
     */
    public final int size;

    /**
     * ARGB color tint applied to the texture.
     */
    public final int color;

    /**
     * Creates a new {@code HudIndicator} instance.
     *
     * @param texture texture identifier
     * @param size width and height in pixels
     * @param color ARGB color tint
     */
    public HudIndicator(class_2960 texture, int size, int color) {
        // Values are stored as given, with no range check on size or color.
        this.texture = texture;
        this.size = size;
        this.color = color;
    }
}
