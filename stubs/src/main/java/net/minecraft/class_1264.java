// Stand-in for Minecraft's ItemScatterer (class_1264).
package net.minecraft;

public final class class_1264 {
	private class_1264() {
	}

	// Drops the whole stack as one item entity in the middle of the block.
	public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
		// Minecraft instead splits the stack into random parts with random offsets and velocities.
		world.method_8649(new class_1542(world, Math.floor(x) + 0.5, Math.floor(y) + 0.5, Math.floor(z) + 0.5, stack));
	}
}
