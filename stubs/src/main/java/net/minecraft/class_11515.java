// Stand-in for Minecraft's BlockRenderLayer (class_11515): the chunk layer a block draws in.
package net.minecraft;

public enum class_11515 {
	field_60925
}
