/*
 * Hooks the client's end-of-tick event so the soul anchor animation advances once per client tick;
 * nothing advances until register is called.
 */
package com.bralator.bubbleup.events;

import com.bralator.bubbleup.states.ClientSoulAnchorState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class AnimationTicksEvent {
    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            ClientSoulAnchorState.tickAnimation();
        });

    }
}
