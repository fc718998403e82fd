// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 {
	field_1060, // GREEN
	field_1061, // RED
	field_1064, // AQUA
	field_1065, // LIGHT_PURPLE
	field_1075, // GOLD
	field_1076, // GRAY
	field_1079, // DARK_RED
	field_1080 // DARK_GRAY
}
