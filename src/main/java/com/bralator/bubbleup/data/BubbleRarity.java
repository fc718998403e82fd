package com.bralator.bubbleup.data;

import net.minecraft.class_2561;

/**
 * Defines the rarity tiers for bubbles.
 */
public enum BubbleRarity {

    /** Most common bubble type */
    COMMON("rarity.bubble-up.common"),

    /** Slightly rarer variant */
    UNCOMMON("rarity.bubble-up.uncommon"),

    /** Rare tier bubble */
    RARE("rarity.bubble-up.rare"),

    /** Epic bubble */
    EPIC("rarity.bubble-up.epic"),

    /** Legendary bubble */
    LEGENDARY("rarity.bubble-up.legendary"),

    /** Mythical bubble */
    MYTHICAL("rarity.bubble-up.mythical"),

    /** Special alpha bubble */
    ALPHA("rarity.bubble-up.alpha");

    /**
     * Localization key of the rarity name.
     */
    private final String translationKey;

    /**
     * Constructor
     *
     * @param translationKey localization key of the rarity name
     */
    BubbleRarity(String translationKey) {
        this.translationKey = translationKey;
    }

    /**
     * Returns the translated rarity name.
     *
     * @return translated rarity text
     */
    public class_2561 getTranslatedName() {

        // Keys follow rarity.bubble-up.<name>, e.g. ALPHA uses rarity.bubble-up.alpha. A new
        // constant needs a matching language entry.
        return class_2561.method_43471(translationKey);
    }
}
