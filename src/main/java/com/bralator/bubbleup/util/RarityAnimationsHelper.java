/*
 * Turns a bubble rarity into tooltip text. Rarities with a fixed color are styled once, into a
 * static cache, when the class loads. LEGENDARY and MYTHICAL are rebuilt on every call from the
 * current time, so calling buildTooltip each frame makes them animate.
 */
package com.bralator.bubbleup.util;

import com.bralator.bubbleup.data.BubbleRarity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

/**
 * Builds formatted tooltips for bubble rarities, including
 * static colors and animated effects (e.g. LEGENDARY, MYTHICAL).
 */
public final class RarityAnimationsHelper {

    private RarityAnimationsHelper() {}

    /**
     * Cache of precomputed static rarity tooltips
     */
    private static final Map<BubbleRarity, class_2561> STATIC_TOOLTIP_CACHE = new EnumMap<>(BubbleRarity.class);

    static {
        for (BubbleRarity r : BubbleRarity.values()) {
            // The two animated rarities are skipped here because resolveColor throws for them.
            if (!(r == BubbleRarity.MYTHICAL || r == BubbleRarity.LEGENDARY)) {
                int color = RarityVisualResolver.resolveColor(r);

                STATIC_TOOLTIP_CACHE.put(
                        r,
                        r.getTranslatedName().method_27661()
                                .method_27694(style -> style.method_36139(color).method_10978(true))
                );
            }
        }
    }

    /**
     * Returns a formatted rarity tooltip
     */
    public static class_2561 buildTooltip(BubbleRarity rarity) {
        // A cached rarity gets the same shared component back on every call.
        if (STATIC_TOOLTIP_CACHE.containsKey(rarity)) {
            return STATIC_TOOLTIP_CACHE.get(rarity);
        }

        return switch (rarity) {
            case LEGENDARY -> legendaryPulse(rarity);
            case MYTHICAL -> mythicalWave(rarity);
            default -> throw new IllegalArgumentException(
                    "Rarity " + rarity + " does not have animated tooltip"
            );
        };
    }

    /**
     * Creates a pulsing golden tooltip using a smooth sine wave.
     */
    private static class_2561 legendaryPulse(BubbleRarity rarity) {
        int color = pulseLegendaryColor();
        return rarity.getTranslatedName().method_27661()
                .method_27694(style -> style.method_36139(color).method_10978(true));
    }

    /**
     * Generates a pulsing warm gold color for LEGENDARY rarity.
     */
    private static int pulseLegendaryColor() {
        double t = System.currentTimeMillis() * 0.001;
        double wave = Math.sin(t * 2.0);
        // The factor swings between 0.75 and 1.05, repeating about every 3.14 seconds. At 1.05 red
        // is capped to 255 with green 189 and blue 21, and at 0.75 the channels are 191, 135 and
        // 15.
        double factor = 0.9 + 0.15 * wave;

        int r = Math.min(255, (int)(255 * factor));
        int g = Math.min(255, (int)(180 * factor));
        int b = Math.min(255, (int)(20 * factor));

        return (r << 16) | (g << 8) | b;
    }

    /**
     * Creates a per-character sine-wave color animation for MYTHICAL.
     */
    private static class_2561 mythicalWave(BubbleRarity rarity) {
        // Starts from an empty literal and appends one separately colored component for each
        // character of the resolved name.
        class_5250 result = class_2561.method_43470("");
        String name = rarity.getTranslatedName().getString();
        double time = System.currentTimeMillis() * 0.001;

        for (int i = 0; i < name.length(); i++) {
            // Each character is offset by 0.3 radians, so the color wave travels along the name.
            double wave = Math.sin(time * 2.0 + i * 0.3);
            double factor = (wave + 1.0) / 2.0;

            // A factor of 0 gives red 255, green 38, blue 118, and a factor of 1 gives 204, 88,
            // 151, with each channel moving linearly between them.
            int r = (int)(255 + factor * (204 - 255));
            int g = (int)(38 + factor * (88 - 38));
            int b = (int)(118 + factor * (151 - 118));
            int color = (r << 16) | (g << 8) | b;

            result.method_10852(
                    class_2561.method_43470(String.valueOf(name.charAt(i)))
                            .method_27694(style -> style.method_36139(color))
            );
        }
        return result;
    }
}
