/*
 * Switches a server player into and out of a soul form. It uses flags kept on the player object
 * through the StoredGameModeHolder and SoulStateHolder interfaces, saving the player's game mode
 * on enable and putting it back on disable.
 */
package com.bralator.bubbleup.util;

import com.bralator.bubbleup.interfaces.SoulStateHolder;
import com.bralator.bubbleup.interfaces.StoredGameModeHolder;

import net.minecraft.class_1934;
import net.minecraft.class_3222;

public final class SoulManager {

    private SoulManager(){}

    public static void enable(class_3222 player) {
        StoredGameModeHolder stored = (StoredGameModeHolder) player;
        SoulStateHolder tracker = (SoulStateHolder) player;

        // Skipping a second enable keeps the saved mode from being overwritten by the soul mode.
        if (stored.bubbleup$getIsSoulEffect()) return;

        stored.bubbleup$setStoredGameMode(player.method_68876().method_8379());
        stored.bubbleup$setIsSoulEffect(true);
        tracker.bubbleup$setSoulForm(true);
        player.method_5648(true);
        player.method_7336(class_1934.field_9219);
        player.method_5728(false);
    }

    public static void restore(class_3222 player) {
        StoredGameModeHolder stored = (StoredGameModeHolder) player;

        // Reapplies the soul settings only for a player already flagged, without touching the
        // saved mode.
        if (!stored.bubbleup$getIsSoulEffect()) return;

        SoulStateHolder tracker = (SoulStateHolder) player;

        tracker.bubbleup$setSoulForm(true);
        player.method_5648(true);
        player.method_7336(class_1934.field_9219);
    }

    public static void disable(class_3222 player) {
        StoredGameModeHolder stored = (StoredGameModeHolder) player;
        SoulStateHolder tracker = (SoulStateHolder) player;

        if (!stored.bubbleup$getIsSoulEffect()) return;

        class_1934 previous = class_1934.method_8384(stored.bubbleup$getStoredGameMode());
        // If the stored id matches no game mode, the player keeps the current mode while the flags
        // are still cleared.
        if (previous != null) {
            player.method_7336(previous);
        }

        tracker.bubbleup$setSoulForm(false);
        stored.bubbleup$setIsSoulEffect(false);
        player.method_5648(false);
    }

    public static boolean isSoulActive(class_3222 player) {
        return ((StoredGameModeHolder) player).bubbleup$getIsSoulEffect();
    }
}
