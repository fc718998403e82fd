/*
 * Registers a server handler that answers each FlyingAuraPayload with a ring of particles around
 * the sending player and a sound at the player's position. JUMP and DASH draw the same ring but
 * use a different particle, sound and pair of float arguments.
 */
package com.bralator.bubbleup.network.server;

import com.bralator.bubbleup.network.payloads.FlyingAuraPayload;
import com.bralator.bubbleup.particles.TintedParticleEffect;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

public class FlyingAuraPacketReceiver {
	public static void packetReceiver() {
		ServerPlayNetworking.registerGlobalReceiver(FlyingAuraPayload.ID, (payload, context) -> {
			// The position is read once, so the whole ring and the sound share one center.
			class_3222 entity = context.player();
			class_3218 world = entity.method_51469();
			double x = entity.method_23317();
			double y = entity.method_23318();
			double z = entity.method_23321();

			// An action with no case here only reads the position and does nothing else.
			switch (payload.action()) {
				case JUMP -> {
					// Steps of 15 degrees give 24 points on a circle of radius 1 at the player's
					// y; at i = 90 the angle is pi/2, so px is about x and pz is z + 1.
					for (int i = 0; i < 360; i += 15) {
						double angle = Math.toRadians(i);
						double px = x + Math.cos(angle);
						double pz = z + Math.sin(angle);
						world.method_65096(class_2398.field_11204, px, y, pz, 1, 0, 0, 0, 0.05);
					}
					world.method_43128(null, x, y, z, class_3417.field_38371, entity.method_5634(), 1.3f, 1.9f);
				}
				case DASH -> {
					for (int i = 0; i < 360; i += 15) {
						double angle = Math.toRadians(i);
						double px = x + Math.cos(angle);
						double pz = z + Math.sin(angle);
						// The base particle is wrapped in a TintedParticleEffect carrying 0xFFDA8F
						// as its color and 0xC99A00 as its secondary color.
						world.method_65096(new TintedParticleEffect(class_2398.field_28479, 0xFFDA8F, 0xC99A00), px, y, pz, 1, 0, 0, 0, 0.05);
					}
					world.method_43128(null, x, y, z, class_3417.field_47196, entity.method_5634(), 1.5f, 0.4f);
				}
			}
		});
	}
}
