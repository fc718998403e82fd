// Stand-in for Fabric Loader's launcher: reads fabric.mod.json and runs the entrypoints (the mixins apply through MixinAgent).
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public final class FabricLauncher {
	private static boolean started;
	private static boolean clientStarted;
	private static Throwable failure;

	private FabricLauncher() {
	}

	/** Starts the mods as the game does: checks the agent, applies every mixin, runs the {@code main} entrypoints. Once only. */
	public static synchronized void start() {
		if (failure != null) {
			throw new IllegalStateException("The mods failed to start", failure);
		}
		if (started) {
			return;
		}
		if (!MixinAgent.isAttached()) {
			throw new IllegalStateException("The loader stand-in's Java agent is not attached, so no mixin would apply: "
					+ "run the JVM with -javaagent:<bubble-up-stubs jar>");
		}
		MixinAgent.applyAll();
		if (!MixinAgent.errors().isEmpty()) {
			Throwable cause = MixinAgent.errors().get(0);
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			IllegalStateException error = new IllegalStateException("Mixins failed to apply: " + cause.getMessage());
			MixinAgent.errors().forEach(error::addSuppressed);
			failure = error;
			throw error;
		}
		started = true;
		try {
			runEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
		} catch (RuntimeException | Error e) {
			failure = e;
			throw e;
		}
	}

	/** {@link #start()}, then the {@code client} entrypoints, as the client does. Once only. */
	public static synchronized void startClient() {
		start();
		if (clientStarted) {
			return;
		}
		clientStarted = true;
		try {
			runEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		} catch (RuntimeException | Error e) {
			failure = e;
			throw e;
		}
	}

	/** Data generation, as Fabric's datagen run does: the client starts, then the {@code fabric-datagen} entrypoints fill a generator that writes into the folder. */
	public static void generateData(Path output) throws IOException {
		startClient();
		FabricDataGenerator generator = new FabricDataGenerator(output);
		runEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, e -> e.onInitializeDataGenerator(generator));
		generator.run();
	}

	/** Runs data generation into the folder given by the system property {@code fabric-api.datagen.output-dir}. */
	public static void main(String[] args) throws IOException {
		generateData(Path.of(System.getProperty("fabric-api.datagen.output-dir", "src/main/generated")));
	}

	/**
	 * Creates each entrypoint listed under {@code key} in the mods' fabric.mod.json and hands it to {@code call}, in order.
	 * Data generation: {@code runEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, e -> e.onInitializeDataGenerator(generator))}.
	 */
	public static <T> void runEntrypoints(String key, Class<T> type, Consumer<? super T> call) {
		for (JsonObject mod : modJsons()) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints == null || !entrypoints.has(key)) {
				continue;
			}
			for (JsonElement entry : entrypoints.getAsJsonArray(key)) {
				// An entry's adapter field is ignored: every entrypoint is made with its
				// no-argument constructor, unlike Fabric's language adapters.
				String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
				call.accept(type.cast(create(className)));
			}
		}
	}

	private static Object create(String className) {
		try {
			// A value naming a member (Class::member), which Fabric accepts, fails here.
			return Class.forName(className, true, FabricLauncher.class.getClassLoader()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + className, e);
		}
	}

	/** The mixin configs that the mods' fabric.mod.json files name. */
	static List<String> mixinConfigs() {
		List<String> configs = new ArrayList<>();
		for (JsonObject mod : modJsons()) {
			if (mod.has("mixins")) {
				// An entry's environment field is ignored, so every config applies on both sides;
				// Fabric skips configs meant for the other side.
				for (JsonElement entry : mod.getAsJsonArray("mixins")) {
					configs.add(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
				}
			}
		}
		return configs;
	}

	private static List<JsonObject> modJsons() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(FabricLauncher.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(new Gson().fromJson(reader, JsonObject.class));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}
}
