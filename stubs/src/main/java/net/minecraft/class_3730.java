// Stand-in for Minecraft's SpawnReason (class_3730).
package net.minecraft;

/**
 * One constant only; the game's enum lists many spawn reasons.
 */
public enum class_3730 {
	field_16461
}
