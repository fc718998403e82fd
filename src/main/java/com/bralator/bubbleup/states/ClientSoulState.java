package com.bralator.bubbleup.states;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * This class stores information about the player's Soul Essence state,
 * separate from the actual game vanishing logic.
 */
@Environment(EnvType.CLIENT)
public final class ClientSoulState {

    private ClientSoulState() {}

    /**
     * Starts inactive and changes only through setSoulActive.
     */
    private static boolean soulActive = false;

    /**
     * Enables or disables the soul effect UI state.
     */
    public static void setSoulActive(boolean value) {
        soulActive = value;
    }

    /** Returns whether the soul essence effect is currently active. */
    public static boolean isSoulActive() {
        return soulActive;
    }

}
