// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Objects;

import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.fabricmc.fabric.impl.networking.PayloadTypeRegistryImpl;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private ClientPlayNetworking() {
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		if (PayloadTypeRegistryImpl.PLAY_S2C.get(type) == null) {
			throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type + "\" for " + PayloadTypeRegistryImpl.PLAY_S2C);
		}
		// The context offers only client(), here class_310::method_1551. Fabric API's context also
		// gives the player and a response sender.
		return LocalConnection.CLIENT_RECEIVERS.putIfAbsent(type, (player, payload) -> handler.receive((T) payload, class_310::method_1551)) == null;
	}

	public static void send(class_8710 payload) {
		Objects.requireNonNull(payload, "Payload cannot be null");
		if (LocalConnection.clientPlayer == null) {
			throw new IllegalStateException("Cannot send packets when not in game!");
		}
		LocalConnection.sendToServer(LocalConnection.clientPlayer, payload);
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	@FunctionalInterface
	public interface Context {
		class_310 client();
	}
}
