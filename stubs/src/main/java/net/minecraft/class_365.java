// Stand-in for Minecraft's SpectatorHud (class_365).
package net.minecraft;

// The spectator menu (its teleport targets) is not modelled: nothing to select or draw.
public class class_365 {
	public void method_1977(int slot) {
	}

	public void method_71054(class_332 context) {
	}
}
