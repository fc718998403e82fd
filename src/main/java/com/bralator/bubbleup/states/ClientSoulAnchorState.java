package com.bralator.bubbleup.states;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Holds client-side state for the Soul Anchor status indicator.
 * <p>
 * This state tracks only the "breaking" animation,
 * which plays when a Soul Anchor item breaks.
 */
@Environment(EnvType.CLIENT)
public final class ClientSoulAnchorState {

    /**
     * Static holder only; the private constructor is never called.
     */
    private ClientSoulAnchorState() {}

    /** Indicates whether the player currently has a Soul Anchor item. */
    public static boolean hasSoulAnchor = false;

    /** Current animation state for the breaking effect. */
    public static Animation animation = Animation.NONE;

    /** Number of ticks since the breaking animation started. */
    public static int animationTicks = 0;

    @Environment(EnvType.CLIENT)
    public enum Animation {
        // No animation is active
        NONE,
        // 20-tick breaking effect (Soul Anchor has been destroyed)
        BREAKING
    }

    /**
     * Starts the 20-tick 'breaking' animation when the Soul Anchor item breaks.
     */
    public static void startBreaking() {
        // Starting again during a running animation resets the counter, so the full 20 ticks run
        // again from zero.
        animation = Animation.BREAKING;
        animationTicks = 0;
    }

    /**
     * Advances the breaking animation by one tick.
     * <p>
     * After 20 ticks of the breaking animation:
     * - resets animation to NONE
     * - sets hasSoulAnchor = false
     * - clears animationTicks counter
     */
    public static void tickAnimation() {
        // Does nothing while NONE, so it can be called every tick even when no animation was
        // started.
        if (animation != Animation.NONE) {
            animationTicks++;

            // The counter starts at 0, so the reset happens on the 20th call. hasSoulAnchor is
            // cleared only here, at the end of the animation, not when it starts.
            if (animationTicks >= 20) {
                animation = Animation.NONE;
                hasSoulAnchor = false;
                animationTicks = 0;
            }
        }
    }
}
