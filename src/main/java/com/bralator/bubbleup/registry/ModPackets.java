/*
 * Declares the custom network payload types in each direction and starts the server-side receiver
 * for the client-to-server payload.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.network.payloads.FlyingAuraPayload;
import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;
import com.bralator.bubbleup.network.payloads.SoulAnchorPayload;
import com.bralator.bubbleup.network.server.FlyingAuraPacketReceiver;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public final class ModPackets {

	/**
	 * The playS2C registrations cover payloads sent from server to client, and the playC2S
	 * registration covers the one sent from client to server. The ID and CODEC pair tells Fabric
	 * how to encode and decode each payload.
	 */
	public static void registerPayloads() {
		PayloadTypeRegistry.playS2C().register(SoulAnchorPayload.ID, SoulAnchorPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(FlyingAuraPayload.ID, FlyingAuraPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(PlayLocalSoundPayload.ID, PlayLocalSoundPayload.CODEC);
	}

	/**
	 * Registers the payload types first and then hooks up the receiver, which handles
	 * FlyingAuraPayload.
	 */
	public static void register() {
		ModPackets.registerPayloads();
		FlyingAuraPacketReceiver.packetReceiver();
	}

}
