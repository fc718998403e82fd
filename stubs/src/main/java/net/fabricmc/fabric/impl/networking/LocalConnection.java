// Stand-in for Fabric API's networking: server and client share this JVM; a payload is written with its type's codec and read back
// on the other side, whose receiver gets what was read. The game's own packets that the stand-in carries (screens, particles) pass here too.
package net.fabricmc.fabric.impl.networking;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_2394;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_746;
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
		// The receiver runs at once on the sender's thread, not later on the client's thread as
		// over a real connection.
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

	/** Server to client, as the game's particle packet: the particle is written with its type's codec, read back, and added to the client's world. */
	@SuppressWarnings("unchecked")
	public static void sendParticles(class_3218 world, class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY,
			double deltaZ, double speed) {
		// Only this JVM's one client gets particles, and only in the same world, at any distance;
		// the game sends them to each player near enough.
		if (clientPlayer == null || clientPlayer.method_73183() != world) {
			return;
		}
		class_2394 received = throughBuffer((class_9139<class_9129, class_2394>) particle.method_10295().method_56179(), particle);
		class_638 client = class_310.method_1551().field_1687;
		if (count == 0) {
			client.method_8406(received, x, y, z, deltaX * speed, deltaY * speed, deltaZ * speed);
			return;
		}
		class_5819 random = client.field_9229;
		for (int i = 0; i < count; i++) {
			client.method_8406(received, x + random.method_43059() * deltaX, y + random.method_43059() * deltaY, z + random.method_43059() * deltaZ,
					random.method_43059() * speed, random.method_43059() * speed, random.method_43059() * speed);
		}
	}

	/** Server to client, as the game's open-screen packet: the client playing as this player opens the same type of screen, its inventory
	 * as the server's (the game keeps it synced), then its handler takes the server handler's stacks. */
	public static void openScreen(class_3222 player, class_1703 handler, class_2561 title) {
		if (player != clientPlayer) {
			return;
		}
		class_746 client = class_310.method_1551().field_1724;
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			client.method_31548().method_5447(i, player.method_31548().method_5438(i).method_7972());
		}
		client.method_31548().setSelectedSlot(player.method_31548().getSelectedSlot());
		class_3929.method_17541(handler.method_17358(), class_310.method_1551(), handler.field_7763, title);
		syncScreen(player, handler);
	}

	/** Server to client, as the game's slot sync: the open client handler with the same sync id takes the stacks of the server's. */
	public static void syncScreen(class_3222 player, class_1703 handler) {
		if (player != clientPlayer) {
			return;
		}
		class_1703 shown = class_310.method_1551().field_1724.field_7512;
		if (shown == null || shown.field_7763 != handler.field_7763) {
			return;
		}
		for (int i = 0; i < handler.field_7761.size(); i++) {
			shown.field_7761.get(i).method_53512(handler.field_7761.get(i).method_7677().method_7972());
		}
	}

	// The payload through the codec its type was registered with.
	@SuppressWarnings("unchecked")
	private static class_8710 throughCodec(PayloadTypeRegistryImpl<class_9129> registry, class_8710 payload) {
		class_8710.class_9155<? super class_9129, ?> type = registry.get(payload.method_56479());
		if (type == null) {
			throw new IllegalArgumentException("Payload " + payload.method_56479() + " is not registered in " + registry);
		}
		return throughBuffer((class_9139<class_9129, class_8710>) type.codec(), payload);
	}

	// Encodes the value into a buffer with the codec, and decodes it from there.
	private static <T> T throughBuffer(class_9139<class_9129, T> codec, T value) {
		class_9129 buf = new class_9129();
		codec.encode(buf, value);
		return codec.decode(buf);
	}
}
