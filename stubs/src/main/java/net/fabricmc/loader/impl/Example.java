// Stand-in for the game's start: the host's part of the README example.
package net.fabricmc.loader.impl;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

// Starts the mod (client too), makes a server world with a player and a zombie, and the player throws a bubble at the
// zombie; then the player's client ticks once and draws its HUD.
public final class Example {
	public static void main(String[] args) {
		FabricLauncher.startClient();
		MinecraftServer server = new MinecraftServer();
		class_3218 world = new class_3218(server);
		server.addWorld(world);
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.method_8501(new class_2338(x, 0, z), class_2246.field_10340.method_9564());
			}
		}
		class_3222 player = new class_3222(server, world, new GameProfile(UUID.randomUUID(), "Player"));
		player.method_5808(0.5, 1, 0.5, -90, 0);
		server.method_3760().onPlayerConnect(player);
		class_1642 zombie = class_1299.field_6051.method_5883(world, class_3730.field_16461);
		zombie.method_5808(4.5, 1, 0.5, 90, 0);
		world.method_8649(zombie);

		class_1792 bubble = class_7923.field_41178.method_10223(class_2960.method_60655("bubble-up", "bubble")).orElseThrow().comp_349();
		class_1799 stack = new class_1799(bubble);
		player.method_6122(class_1268.field_5808, stack);
		player.field_13974.method_14256(player, world, stack, class_1268.field_5808);
		System.out.println("The player throws a bubble at the zombie.");
		int ticks = 0;
		while (ticks < 100 && world.getEntities().stream().anyMatch(e -> e != player && e != zombie)) {
			world.method_18765(() -> true);
			ticks++;
		}
		System.out.println("The bubble popped after " + ticks + " ticks.");
		System.out.printf("Zombie: position (%.2f, %.2f, %.2f), velocity (%.3f, %.3f, %.3f), health %.1f, effects %s%n",
				zombie.method_23317(), zombie.method_23318(), zombie.method_23321(), zombie.method_18798().field_1352,
				zombie.method_18798().field_1351, zombie.method_18798().field_1350, zombie.method_6032(), zombie.method_6026());

		class_310 client = class_310.method_1551();
		client.joinWorld(player);
		client.method_1574();
		class_332 hud = new class_332(class_310.WIDTH, class_310.HEIGHT);
		client.field_1705.method_1753(hud, ignoreFreeze -> 0.0F);
		System.out.println("The player's client ticks once and its HUD draws: " + hud.drawn);
	}
}
