/*
 * Registers a client handler that plays the sound held in each PlayLocalSoundPayload.
 */
package com.bralator.bubbleup.network.receivers;

import com.bralator.bubbleup.network.payloads.PlayLocalSoundPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;

@Environment(EnvType.CLIENT)
public class PlayLocalSoundReceiver {
	public static void register() {
		ClientPlayNetworking.registerGlobalReceiver(PlayLocalSoundPayload.ID, (payload, context) -> {
			// The work is handed to the client's own thread through execute, and it is skipped
			// while field_1724 is null, so nothing is played in that state.
			context.client().execute(() -> {
				if (context.client().field_1724 == null) return;

				context.client().method_1483().method_4873(
						class_1109.method_4757(
								payload.sound().comp_349(),
								payload.pitch(),
								payload.volume()
						));
			});
		});
	}
}
