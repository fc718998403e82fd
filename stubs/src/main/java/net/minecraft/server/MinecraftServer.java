// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer).
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_52;
import net.minecraft.class_5455;
import net.minecraft.class_7701;
import net.minecraft.class_9895;

// Holds the worlds by registry key, the player manager, the registries and the loot tables; runs tasks on the caller's thread.
public class MinecraftServer implements Executor {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324(this);
	private final class_5455 registryManager = class_5455.ofClassPath();
	// Built when the server loads, after the mods have started.
	private final class_9895 fuelRegistry = class_9895.createDefault(registryManager, class_7701.field_40182);

	public class_9895 getFuelRegistry() {
		return this.fuelRegistry;
	}

	public void addWorld(class_3218 world) {
		this.worlds.put(world.method_27983(), world);
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return this.worlds.get(key);
	}

	public class_3324 method_3760() {
		return this.playerManager;
	}

	public class_5455 method_30611() {
		return this.registryManager;
	}

	// Loading its data, the server builds the vanilla loot tables (a few of them) and lets Fabric's LootTableEvents.MODIFY change each.
	private final Map<class_5321<class_52>, class_52> lootTables = loadLootTables(this.registryManager);

	// Host: the loot table by key, as the game's reloadable registries give it.
	public class_52 getLootTable(class_5321<class_52> key) {
		// An unknown key gives null here; the game gives an empty table.
		return this.lootTables.get(key);
	}

	private static Map<class_5321<class_52>, class_52> loadLootTables(class_5455 registries) {
		Map<class_5321<class_52>, class_52> tables = new LinkedHashMap<>();
		for (String path : new String[] {"chests/simple_dungeon", "chests/desert_pyramid", "entities/zombie", "gameplay/fishing"}) {
			class_5321<class_52> key = class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "loot_table")), class_2960.method_60655("minecraft", path));
			// Tables start with no pools here, unlike the game's vanilla data.
			class_52.class_53 builder = new class_52.class_53();
			LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, registries);
			tables.put(key, builder.build());
		}
		return tables;
	}

	// On the server thread with no task running, the game runs the task at once.
	@Override
	public void execute(Runnable task) {
		task.run();
	}
}
