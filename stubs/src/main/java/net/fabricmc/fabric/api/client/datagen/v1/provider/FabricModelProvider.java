// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_7923;

public abstract class FabricModelProvider {
	private final FabricDataOutput output;

	public FabricModelProvider(FabricDataOutput output) {
		this.output = output;
	}

	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

	public abstract void generateItemModels(class_4915 itemModelGenerator);

	// For the host: writes the item definitions (assets/<namespace>/items) and item models (assets/<namespace>/models).
	public void run() throws IOException {
		Map<Path, JsonObject> files = new LinkedHashMap<>();
		Path assets = output.getPath().resolve("assets");
		generateBlockStateModels(new class_4910());
		generateItemModels(new class_4915((item, model) -> {
			class_2960 id = class_7923.field_41178.method_10221(item);
			JsonObject definition = new JsonObject();
			definition.add("model", model.toJson());
			files.put(assets.resolve(id.method_12836() + "/items/" + id.method_12832() + ".json"), definition);
		}, (id, model) -> files.put(assets.resolve(id.method_12836() + "/models/" + id.method_12832() + ".json"), model)));
		// Writes each file directly with Files. Fabric API's provider instead hands its JSON to a
		// data writer and returns a future.
		for (Map.Entry<Path, JsonObject> file : files.entrySet()) {
			Files.createDirectories(file.getKey().getParent());
			Files.writeString(file.getKey(), new GsonBuilder().setPrettyPrinting().create().toJson(file.getValue()) + "\n");
		}
	}
}
