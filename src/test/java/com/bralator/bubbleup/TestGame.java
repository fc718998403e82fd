package com.bralator.bubbleup;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.server.MinecraftServer;

/** The host's part for tests: the mod started through the loader stand-in, a server world with a stone floor. */
public final class TestGame {

    public final MinecraftServer server;
    public final class_3218 world;

    public TestGame() {
        // The mod starts before the world is built, so the world sees the filled registries.
        FabricLauncher.start();
        server = new MinecraftServer();
        world = new class_3218(server);
        server.addWorld(world);
        // Stone floor at y 0 from -16 to 16 on both axes, 33 by 33 blocks. Entities and players
        // stand at y 1, so test positions must stay inside this range.
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10340.method_9564());
            }
        }
    }

    /** A player joined to the server, standing on the floor at (x, 1, z). */
    public class_3222 player(double x, double z) {
        // Each call uses a fresh random UUID, so players made here get distinct profile ids.
        class_3222 player = new class_3222(server, world, new GameProfile(UUID.randomUUID(), "Player"));
        player.method_5808(x, 1, z, 0, 0);
        server.method_3760().onPlayerConnect(player);
        return player;
    }

    /** The player saved, then loaded from the save and joined again, as at the next login. */
    public class_3222 rejoin(class_3222 player) {
        class_3222 loaded = loadSaved(player);
        server.method_3760().onPlayerConnect(loaded);
        return loaded;
    }

    /** The player saved, then loaded from the save, not yet joined. */
    public class_3222 loadSaved(class_3222 player) {
        class_11372 saved = new class_11372();
        player.method_5647(saved);
        // A separate player with the same profile reads the saved data, so the original instance
        // is left as it was.
        class_3222 loaded = new class_3222(server, world, player.method_7334());
        loaded.method_5651(new class_11368(saved.getData()));
        return loaded;
    }

    /** An entity of the type spawned on the floor at (x, 1, z). */
    public <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world, class_3730.field_16461);
        entity.method_5808(x, 1, z, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    /** The player uses the stack in the main hand, as the game's item use does. */
    public class_1269 use(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        // The stack is put in the main hand first because the use call reads it from the hand
        // given.
        return player.field_13974.method_14256(player, world, stack, class_1268.field_5808);
    }

    /** The player's client, joined to this world as the player (the client entrypoint run first). */
    public class_310 client(class_3222 player) {
        // The client entrypoint has to run before joining, or its client registrations are absent.
        FabricLauncher.startClient();
        class_310 client = class_310.method_1551();
        client.joinWorld(player);
        return client;
    }

    /** What the client's HUD draws once. */
    public static class_332 hud(class_310 client) {
        class_332 context = new class_332(class_310.WIDTH, class_310.HEIGHT);
        // The tick delta is always 0.
        client.field_1705.method_1753(context, ignoreFreeze -> 0.0F);
        return context;
    }

    /**
     * Advances the world by the given count of ticks; zero or a negative count does nothing.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_18765(() -> true);
        }
    }
}
