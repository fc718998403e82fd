/*
 * Client-only setup that runs ReloadStateSoulEvent.onClientTick at the end of each client tick and
 * then calls AnimationTicksEvent.register.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.events.AnimationTicksEvent;
import com.bralator.bubbleup.events.ReloadStateSoulEvent;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public final class ModClientEvents {
    public static void register(){
        ClientTickEvents.END_CLIENT_TICK.register(ReloadStateSoulEvent::onClientTick);

        AnimationTicksEvent.register();
    }
}
