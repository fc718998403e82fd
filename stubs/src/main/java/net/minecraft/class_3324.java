// Stand-in for Minecraft's PlayerManager (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike the game, joining here takes no connection and loads no saved player data.
 */
public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();
	private final Map<UUID, class_3222> playerMap = new HashMap<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public class_3222 method_14602(UUID uuid) {
		return this.playerMap.get(uuid);
	}

	// Joins the player: a network handler, the player list, its world, then Fabric's ServerPlayConnectionEvents.JOIN.
	public void onPlayerConnect(class_3222 player) {
		class_3244 handler = new class_3244(this.server, player);
		this.players.add(player);
		this.playerMap.put(player.method_5667(), player);
		player.method_51469().method_8649(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, ServerPlayNetworking.getSender(handler), this.server);
	}

	// A new player entity takes the old one's place where it stood, then Fabric's ServerPlayerEvents.AFTER_RESPAWN.
	public class_3222 respawnPlayer(class_3222 player, boolean alive) {
		class_3218 world = player.method_51469();
		this.players.remove(player);
		player.method_31472();
		class_3222 newPlayer = new class_3222(this.server, world, player.method_7334());
		class_3244 handler = player.field_13987;
		newPlayer.field_13987 = handler;
		if (handler != null) {
			handler.field_14140 = newPlayer;
		}
		newPlayer.method_14203(player, alive);
		// The game places the new player at its respawn point instead, which may be in another
		// world.
		newPlayer.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
		world.method_8649(newPlayer);
		this.players.add(newPlayer);
		this.playerMap.put(newPlayer.method_5667(), newPlayer);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, newPlayer, alive);
		return newPlayer;
	}
}
