/*
 * Loads the client settings from bubble-up.toml in the Fabric config directory into one shared
 * BubbleUpConfig and writes the default file text back out. load must run before getConfig returns
 * anything but null. It starts from defaults, writes the default file if none exists, and
 * otherwise matches each line by key prefix, taking the HUD position from whichever commented list
 * line carries the "[*]" mark. If the read or any line fails, the file is rewritten with the
 * default text, while the values parsed so far stay in memory.
 */
package com.bralator.bubbleup.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {

    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("bubble-up.toml");

    /**
     * Shared instance, replaced on every load and null until the first one.
     */
    private static BubbleUpConfig config;

    public static void load() {

        // A fresh default object means any key missing from the file keeps its default value.
        config = new BubbleUpConfig();

        if (!Files.exists(CONFIG_PATH)) {
            save();
            return;
        }

        boolean invalidConfig = false;

        try {

            List<String> lines = Files.readAllLines(CONFIG_PATH);

            for (String line : lines) {

                line = line.trim();

                // && binds tighter than ||, so this skips blank lines and comments without "[*]",
                // letting a marked position line reach the last branch.
                if (line.isEmpty() || line.startsWith("#") && !line.contains("[*]"))
                    continue;

                try {

                    // split("=")[1] is the text after the first '=', so "soulAnchorOffsetX = 5"
                    // gives 5; a line with no '=' throws and is caught below.
                    if (line.startsWith("soulAnchorOffsetX")) {

                        config.soulAnchorOffsetX =
                                Integer.parseInt(line.split("=")[1].trim());

                    } else if (line.startsWith("soulAnchorOffsetY")) {

                        config.soulAnchorOffsetY =
                                Integer.parseInt(line.split("=")[1].trim());

                    } else if (line.startsWith("bubbleEffectDynamicMode")) {

                        // parseBoolean never throws; any text other than "true" (ignoring case)
                        // yields false.
                        config.dynamicBubbleEffects =
                                Boolean.parseBoolean(line.split("=")[1].trim());

                    } else if (line.startsWith("bubbleEffectExternalChance")) {

                        config.externalBubbleEffectChance =
                                Integer.parseInt(line.split("=")[1].trim());

                    }

                    else if (line.startsWith("# [") && line.contains("[*]")) {

                        // "# [*] TOP_CENTER    - Top center ..." loses its '#' and "[*]", is
                        // trimmed, and its first word "TOP_CENTER" goes to valueOf; an unknown
                        // name throws, and if several lines are marked the last one wins.
                        String position = line.replace("#", "")
                                .replace("[*]", "")
                                .trim()
                                .split("\\s+")[0];

                        config.soulAnchorPosition =
                                HudPosition.valueOf(position);
                    }

                } catch (Exception ignored) {
                    // Catching per line lets the remaining keys still be read.
                    invalidConfig = true;
                }
            }

        } catch (Exception e) {
            // Covers a failed file read; every field then keeps its default.
            invalidConfig = true;
        }

        // Clamp chance
        if (config.externalBubbleEffectChance < 0)
            config.externalBubbleEffectChance = 0;

        // Keeps the chance a percentage: 150 becomes 100 and -5 becomes 0.
        if (config.externalBubbleEffectChance > 100)
            config.externalBubbleEffectChance = 100;

        // The rewrite uses the default text, so the file returns to defaults while the in-memory
        // values remain.
        if (invalidConfig)
            save();
    }

    /**
     * Writes the default template, not the current field values; a write failure is only printed.
     */
    public static void save() {

        try {

            Files.writeString(
                    CONFIG_PATH,
                    createDefaultConfig()
            );

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The keys and the single "[*]" mark here must match the prefixes load looks for.
     */
    private static String createDefaultConfig() {

        return
                "# BubbleUp Client Configuration\n" +
                        "# Configuración del cliente de BubbleUp\n\n" +

                        "\n# Soul Anchor HUD Indicator\n" +
                        "# Indicador HUD del Ancla de Alma\n\n" +

                        "# Controls the position of the Soul Anchor HUD indicator.\n" +
                        "# Controla la posición del indicador HUD del Ancla de Alma.\n\n" +

                        "# Available HUD positions / Posiciones disponibles:\n" +
                        "# [] TOP_LEFT       - Top left corner          / Esquina superior izquierda\n" +
                        "# [*] TOP_CENTER    - Top center               / Centro superior\n" +
                        "#\n# [] CENTER_LEFT    - Middle left              / Centro izquierdo\n" +
                        "# [] CENTER_RIGHT   - Middle right             / Centro derecho\n" +
                        "#\n# [] LEFT_HOTBAR    - Left of hotbar           / Izquierda de la barra rápida\n" +
                        "# [] CENTER_HOTBAR  - Above hotbar             / Sobre la barra rápida\n" +
                        "# [] RIGHT_HOTBAR   - Right of hotbar          / Derecha de la barra rápida\n" +
                        "#\n# [] BOTTOM_LEFT    - Bottom left corner       / Esquina inferior izquierda\n" +
                        "# [] BOTTOM_RIGHT   - Bottom right corner      / Esquina inferior derecha\n\n" +

                        "soulAnchorOffsetX = 0\n" +
                        "soulAnchorOffsetY = 0\n\n" +

                        "#\n" +
                        "# Random Bubble Effects\n" +
                        "# Efectos Aleatorios de las Burbujas (Fortune / Misfortune)\n" +
                        "#\n\n" +

                        "# Enables dynamic effect distribution.\n" +
                        "# Activa la distribución dinámica de efectos.\n" +
                        "#\n" +
                        "# ON  -> 70% Vanilla & BubbleUp | 30% External mods\n" +
                        "# OFF -> Uses the percentage below.\n" +
                        "#\n" +
                        "# ON  -> 70% Vanilla y BubbleUp | 30% Mods externos\n" +
                        "# OFF -> Usa el porcentaje definido abajo.\n" +
                        "bubbleEffectDynamicMode = true\n\n" +

                        "# Chance (0-100) that a random effect comes from an external mod.\n" +
                        "# Ignored when Dynamic Mode is enabled.\n" +
                        "#\n" +
                        "# Probabilidad (0-100) de obtener un efecto de un mod externo.\n" +
                        "# Se ignora cuando el modo dinámico está activado.\n" +
                        "bubbleEffectExternalChance = 25\n";
    }

    /**
     * Returns null if load has not run yet.
     */
    public static BubbleUpConfig getConfig() {
        return config;
    }
}
