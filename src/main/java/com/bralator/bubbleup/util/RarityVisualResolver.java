package com.bralator.bubbleup.util;

import com.bralator.bubbleup.data.BubbleRarity;

/**
 * Provides static visual properties for bubble rarities.
 * Static colors are only defined for non-animated rarities, animated rarities
 * are handled by {@link RarityAnimationsHelper}.
 *
 * <pre><code>
 * RarityVisualResolver.resolveColor(BubbleRarity.COMMON); // returns 0xFFFFFF
 * </code></pre>
 */
public final class RarityVisualResolver {

    private RarityVisualResolver() {}

    /**
     * Returns the name color for a given bubble rarity.
     */
    public static int resolveNameColor(BubbleRarity rarity) {
        // Exhaustive over the enum with no default, so adding a rarity fails to compile until it
        // gets a color here.
        return switch (rarity) {
            case COMMON, UNCOMMON, RARE, ALPHA -> 0xFFFFFF;
            case EPIC      ->   0xFF55FF;
            case LEGENDARY ->   0xD4C168;
            case MYTHICAL  ->   0xFF7AFF;
        };
    }

    /**
     * Returns the display color for a given bubble rarity.
     */
    public static int resolveColor(BubbleRarity rarity) {
        // Must stay in step with RarityAnimationsHelper's static block, which calls this for every
        // rarity except LEGENDARY and MYTHICAL. Any other rarity reaching default makes that class
        // fail to initialize.
        return switch (rarity) {
            case COMMON    ->   0xFFFFFF;
            case UNCOMMON  ->   0x70F10E;
            case RARE      ->   0x00D9D5;
            case ALPHA     ->   0x004F3B;
            case EPIC      ->   0x8A5AFA;

            // Animated rarities are handled by RarityAnimationsHelper
            default -> throw new IllegalStateException(
                    "Animated rarity does not have static color"
            );
        };
    }
}
