package com.bralator.bubbleup.states;

/**
 * Stores the current bubble color overlay as an ARGB int.
 * Default is opaque white (0xFFFFFFFF).
 */
public final class ColorOverlayState {

    // ARGB color used for the overlay
    public static int colorBubble = 0xFFFFFFFF;

    /**
     * Stored as given, with no checks; the alpha byte is kept.
     */
    public static void set(int color) {
        colorBubble = color;
    }
}
