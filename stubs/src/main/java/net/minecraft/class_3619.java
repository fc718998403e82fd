// Stand-in for Minecraft's PistonBehavior (class_3619).
package net.minecraft;

/**
 * One constant only; the game's enum has five.
 */
public enum class_3619 {
	field_15972
}
