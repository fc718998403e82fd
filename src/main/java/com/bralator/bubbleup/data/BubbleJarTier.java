package com.bralator.bubbleup.data;

import net.minecraft.class_124;

/**
 * Tier system for bubble jars.
 *
 * Each tier defines:
 * <ul>
 *     <li>Maximum bubble storage capacity</li>
 *     <li>Slot capacity</li>
 *     <li>Launch speed</li>
 *     <li>Damage</li>
 *     <li>Launch cooldown</li>
 *     <li>Color</li>
 *     <li>Texture name</li>
 * </ul>
 */
public enum BubbleJarTier {

    /** Default bubble jar. */
    BASIC(
            100,
            5,
            0.2f,
            0.0f,
            5,
            class_124.field_1076,
            "bubble_jar"
    ),

    /** First tier upgrade. */
    AMETHYST(
            120,
            6,
            0.25f,
            0.0f,
            5,
            class_124.field_1064,
            "bubble_jar_amethyst"
    ),

    /** Second tier upgrade. */
    GOLD(
            160,
            8,
            0.35f,
            1.0f,
            4,
            class_124.field_1065,
            "bubble_jar_gold"
    ),

    /** Third tier upgrade. */
    EMERALD(
            200,
            10,
            0.4f,
            2.0f,
            4,
            class_124.field_1060,
            "bubble_jar_emerald"
    ),

    /** Highest tier available. */
    DIAMOND(
            240,
            12,
            0.6f,
            3.0f,
            3,
            class_124.field_1075,
            "bubble_jar_diamond"
    );

    /** Maximum total bubble count stored. */
    private final int maxCapacity;

    /** Capacity per slot. */
    private final int slotCapacity;

    /**
     * Launch speed.
     *
     * Example:
     * <pre>
     * 0.2 -> slow projectile
     * 0.6 -> fast projectile
     * </pre>
     */
    private final float launchSpeed;

    /**
     * Damage of a launched bubble.
     */
    private final float damage;

    /**
     * Cooldown between launches.
     */
    private final int cooldown;

    /** Formatting color of the tier. */
    private final class_124 color;

    /** Texture name of the jar. */
    private final String texture;

    /**
     * Arguments must follow the field order: capacity, slot capacity, speed, damage, cooldown,
     * color, texture. From BASIC to DIAMOND, capacity, slot capacity, speed and damage never fall
     * and cooldown never rises. Every tier keeps maxCapacity / slotCapacity = 20, e.g. 240 / 12
     * for DIAMOND.
     */
    BubbleJarTier(
            int maxCapacity,
            int slotCapacity,
            float launchSpeed,
            float damage,
            int cooldown,
            class_124 color,
            String texture
    ) {

        this.maxCapacity = maxCapacity;
        this.slotCapacity = slotCapacity;
        this.launchSpeed = launchSpeed;
        this.damage = damage;
        this.cooldown = cooldown;
        this.color = color;
        this.texture = texture;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public int getSlotCapacity() {
        return slotCapacity;
    }

    public float getLaunchSpeed() {
        return launchSpeed;
    }

    public float getDamage() {
        return damage;
    }

    public int getCooldown() {
        return cooldown;
    }

    public class_124 getColor() {
        return color;
    }

    /**
     * A bare name with no namespace or extension, e.g. "bubble_jar_gold".
     */
    public String getTexture() {
        return texture;
    }
}
