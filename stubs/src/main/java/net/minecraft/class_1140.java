// Stand-in for Minecraft's SoundSystem (class_1140).
package net.minecraft;

public class class_1140 {
	// Whether a sound started (the stand-in's own constant names).
	public enum class_11518 {
		STARTED
	}
}
