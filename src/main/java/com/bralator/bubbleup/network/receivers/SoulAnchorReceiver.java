/*
 * Registers a client handler that copies the soul anchor state code from each payload into the
 * static ClientSoulAnchorState.
 */
package com.bralator.bubbleup.network.receivers;

import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.states.ClientSoulAnchorState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class SoulAnchorReceiver {
	public static void packetReceiver() {
		ClientPlayNetworking.registerGlobalReceiver(SoulAnchorPayload.ID, (payload, context) -> {
			// The update runs through execute on the client thread, so the static state is written
			// on that thread rather than the network one.
			context.client().execute(() -> {
				// NONE and ACTIVE set hasSoulAnchor directly, while REMOVED hands off to
				// startBreaking; any other code matches no case and changes nothing.
				switch (payload.state()) {
					case SoulAnchorPayload.NONE -> ClientSoulAnchorState.hasSoulAnchor = false;
					case SoulAnchorPayload.REMOVED -> ClientSoulAnchorState.startBreaking();
					case SoulAnchorPayload.ACTIVE -> ClientSoulAnchorState.hasSoulAnchor = true;
				}
			});
		});
	}
}
