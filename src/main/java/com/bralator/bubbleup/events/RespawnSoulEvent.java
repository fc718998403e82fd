/*
 * Carries soul state across respawn. If the old player had the soul effect flag, the new player
 * receives the stored game mode and the flag, and SoulManager.disable is then handed to the server
 * executor for the new player.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.interfaces.StoredGameModeHolder;
import com.bralator.bubbleup.util.SoulManager;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class RespawnSoulEvent {

    public static void register() {

        ServerPlayerEvents.AFTER_RESPAWN.register((oldplayer, newplayer, alive) -> {

            var oldholder = (StoredGameModeHolder) oldplayer;

            if(!oldholder.bubbleup$getIsSoulEffect()) return;

            var newholder = (StoredGameModeHolder) newplayer;

            newholder.bubbleup$setStoredGameMode(oldholder.bubbleup$getStoredGameMode());
            newholder.bubbleup$setIsSoulEffect(true);

            newplayer.method_51469().method_8503()
                    .execute(() -> SoulManager.disable(newplayer));

        });
    }
}
