package com.bralator.bubbleup;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.FabricLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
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
        FabricLauncher.start();
        server = new MinecraftServer();
        world = new class_3218(server);
        server.addWorld(world);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.method_8501(new class_2338(x, 0, z), class_2246.field_10340.method_9564());
            }
        }
    }

    /** A player joined to the server, standing on the floor at (x, 1, z). */
    public class_3222 player(double x, double z) {
        class_3222 player = new class_3222(server, world, new GameProfile(UUID.randomUUID(), "Player"));
        player.method_5808(x, 1, z, 0, 0);
        server.method_3760().onPlayerConnect(player);
        return player;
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
        return player.field_13974.method_14256(player, world, stack, class_1268.field_5808);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_18765(() -> true);
        }
    }
}
