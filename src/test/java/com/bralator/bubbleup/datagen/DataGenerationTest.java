/*
 * Runs data generation into a JUnit temp directory and checks the item files written for five jars
 * under assets/bubble-up. Each item model switches on minecraft:display_context with a
 * bubble-up:bubble_jar fallback, and its first case points at the jar's _empty model. Each jar
 * also has _icon and _empty models whose layer0 texture carries their own name.
 */
package com.bralator.bubbleup.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.impl.FabricLauncher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {

    /**
     * Parses a whole file as one JSON object; with Gson, a file holding anything else throws and
     * fails the test.
     */
    private static JsonObject read(Path file) throws IOException {
        return new JsonParser().parse(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesTheFiveJarsItemModels(@TempDir Path output) throws IOException {
        FabricLauncher.generateData(output);

        Path assets = output.resolve("assets/bubble-up");
        for (String jar : List.of("bubble_jar", "bubble_jar_amethyst", "bubble_jar_gold", "bubble_jar_emerald", "bubble_jar_diamond")) {
            JsonObject model = read(assets.resolve("items/" + jar + ".json")).getAsJsonObject("model");
            assertEquals("minecraft:display_context", model.get("property").getAsString());
            assertEquals("bubble-up:bubble_jar", model.getAsJsonObject("fallback").getAsJsonObject("model").get("type").getAsString());
            // Only the first case is checked; for bubble_jar, its nested fallback model must be
            // bubble-up:item/bubble_jar_empty.
            JsonObject icon = model.getAsJsonArray("cases").get(0).getAsJsonObject().getAsJsonObject("model");
            assertEquals("bubble-up:item/" + jar + "_empty", icon.getAsJsonObject("fallback").get("model").getAsString());
            for (String suffix : List.of("_icon", "_empty")) {
                assertEquals("bubble-up:item/" + jar + suffix, read(assets.resolve("models/item/" + jar + suffix + ".json"))
                        .getAsJsonObject("textures").get("layer0").getAsString());
            }
        }
        // Exactly five files must be in items, so the generator writes nothing there besides these
        // jars.
        assertTrue(Files.list(assets.resolve("items")).count() == 5);
    }
}
