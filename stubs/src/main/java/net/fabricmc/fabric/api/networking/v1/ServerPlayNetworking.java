// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Objects;

import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		if (PayloadTypeRegistryImpl.PLAY_C2S.get(type) == null) {
			throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type + "\" for " + PayloadTypeRegistryImpl.PLAY_C2S);
		}
		return LocalConnection.SERVER_RECEIVERS.putIfAbsent(type, handler) == null;
	}

	public static PacketSender getSender(class_3244 handler) {
		return payload -> send(handler.field_14140, payload);
	}

	public static void send(class_3222 player, class_8710 payload) {
		Objects.requireNonNull(player, "Server player entity cannot be null");
		Objects.requireNonNull(payload, "Payload cannot be null");
		// Delivery happens at once: the client's receiver runs inside this call, not later over a
		// connection.
		LocalConnection.sendToClient(player, payload);
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Fabric API's Context also gives server() and responseSender().
	 */
	@FunctionalInterface
	public interface Context {
		class_3222 player();
	}
}
