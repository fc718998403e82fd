/*
 * Registers the client-side handlers for the two server-to-client payloads.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.network.receivers.PlayLocalSoundReceiver;
import com.bralator.bubbleup.network.receivers.SoulAnchorReceiver;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ModReceivers {

	/**
	 * Both receivers depend on ModPackets having registered their payload types first.
	 */
	public static void register() {
		PlayLocalSoundReceiver.register();
		SoulAnchorReceiver.packetReceiver();
	}

}
