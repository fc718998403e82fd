// Stand-in for Minecraft's ModelCommandRenderer (class_11683).
package net.minecraft;

public class class_11683 {
	// The block breaking overlay drawn over a model.
	public static class class_11792 {
	}
}
