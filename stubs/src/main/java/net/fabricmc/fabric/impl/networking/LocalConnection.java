// Stand-in for Fabric API's networking: server and client share this JVM; a payload is written with its type's codec and read back
// on the other side, whose receiver gets what was read.
package net.fabricmc.fabric.impl.networking;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class LocalConnection {
	public record Sent(class_3222 player, class_8710 payload) {
	}

	/** Server receivers by payload id (ServerPlayNetworking.registerGlobalReceiver). */
	public static final Map<class_8710.class_9154<?>, ServerPlayNetworking.PlayPayloadHandler<?>> SERVER_RECEIVERS = new ConcurrentHashMap<>();
	/** Client receivers by payload id: the client stand-in (ClientPlayNetworking) puts its handlers here. */
	public static final Map<class_8710.class_9154<?>, BiConsumer<class_3222, class_8710>> CLIENT_RECEIVERS = new ConcurrentHashMap<>();
	/** Every payload sent to a client, in order. */
	public static final List<Sent> SENT_TO_CLIENTS = new CopyOnWriteArrayList<>();
	/** The server player this JVM's client plays as (set when the client joins: class_310.joinWorld), or null. */
	public static volatile class_3222 clientPlayer;

	private LocalConnection() {
	}

	/** Server to client: the client's receiver for the payload's id, if any, gets it with the player it was sent to. */
	public static void sendToClient(class_3222 player, class_8710 payload) {
		class_8710 received = throughCodec(PayloadTypeRegistryImpl.PLAY_S2C, payload);
		SENT_TO_CLIENTS.add(new Sent(player, payload));
		BiConsumer<class_3222, class_8710> receiver = CLIENT_RECEIVERS.get(payload.method_56479());
		if (receiver != null) {
			receiver.accept(player, received);
		}
	}

	/** Client to server (ClientPlayNetworking.send): the server's receiver for the payload's id, if any, gets it as from this player. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void sendToServer(class_3222 player, T payload) {
		T received = (T) throughCodec(PayloadTypeRegistryImpl.PLAY_C2S, payload);
		ServerPlayNetworking.PlayPayloadHandler<T> receiver = (ServerPlayNetworking.PlayPayloadHandler<T>) SERVER_RECEIVERS.get(payload.method_56479());
		if (receiver != null) {
			receiver.receive(received, () -> player);
		}
	}

	// Encodes the payload into a buffer with the codec its type was registered with, and decodes it from there.
	@SuppressWarnings("unchecked")
	private static class_8710 throughCodec(PayloadTypeRegistryImpl<class_9129> registry, class_8710 payload) {
		class_8710.class_9155<? super class_9129, ?> type = registry.get(payload.method_56479());
		if (type == null) {
			throw new IllegalArgumentException("Payload " + payload.method_56479() + " is not registered in " + registry);
		}
		class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) type.codec();
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		return codec.decode(buf);
	}
}
