// Stand-in for Minecraft's Dilation (class_5605).
package net.minecraft;

public class class_5605 {
	/**
	 * The radius is not kept.
	 */
	public class_5605(float radius) {
	}
}
