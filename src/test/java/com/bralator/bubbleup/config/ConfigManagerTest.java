/*
 * Tests ConfigManager.load against the real bubble-up.toml in the loader's config directory, which
 * each test deletes first so no file carries over. It checks three cases: a missing file is
 * written with defaults, a written file's values and marked HUD position are read back, and an
 * unparsable number makes the whole file be rewritten.
 */
package com.bralator.bubbleup.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {

    /**
     * This is the real config directory, not a temp folder, so running these tests replaces any
     * existing bubble-up.toml there.
     */
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("bubble-up.toml");

    @BeforeEach
    void removeConfig() throws Exception {
        Files.deleteIfExists(file);
    }

    @Test
    void absentFileIsWrittenWithDefaults() throws Exception {
        ConfigManager.load();

        String text = Files.readString(file);
        // The default position is written as a comment line with [*] before TOP_CENTER.
        assertTrue(text.contains("# [*] TOP_CENTER"));
        BubbleUpConfig config = ConfigManager.getConfig();
        assertEquals(HudPosition.TOP_CENTER, config.soulAnchorPosition);
        assertEquals(0, config.soulAnchorOffsetX);
        assertTrue(config.dynamicBubbleEffects);
        assertEquals(25, config.externalBubbleEffectChance);
    }

    @Test
    void valuesAndMarkedPositionAreReadAndChanceClamped() throws Exception {
        // Positions are given as comment lines, and the one marked [*] is chosen. The keys differ
        // from the field names: bubbleEffectDynamicMode fills dynamicBubbleEffects and
        // bubbleEffectExternalChance fills externalBubbleEffectChance.
        Files.writeString(file, """
                # [] TOP_CENTER    - Top center
                # [*] BOTTOM_LEFT  - Bottom left corner
                soulAnchorOffsetX = 12
                soulAnchorOffsetY = -7
                bubbleEffectDynamicMode = false
                bubbleEffectExternalChance = 150
                """);

        ConfigManager.load();

        BubbleUpConfig config = ConfigManager.getConfig();
        assertEquals(HudPosition.BOTTOM_LEFT, config.soulAnchorPosition);
        assertEquals(12, config.soulAnchorOffsetX);
        assertEquals(-7, config.soulAnchorOffsetY);
        assertFalse(config.dynamicBubbleEffects);
        // 150 is read back as 100, so the chance is clamped to at most 100.
        assertEquals(100, config.externalBubbleEffectChance);
    }

    @Test
    void badNumberRewritesTheFileWithDefaults() throws Exception {
        // A non-number for an integer key makes load rewrite the file starting from its header
        // line, and the offset falls back to 0.
        Files.writeString(file, "soulAnchorOffsetX = left\n");

        ConfigManager.load();

        assertTrue(Files.readString(file).startsWith("# BubbleUp Client Configuration"));
        assertEquals(0, ConfigManager.getConfig().soulAnchorOffsetX);
    }
}
