// Stand-in for Minecraft's Tameable (class_6025).
package net.minecraft;

public interface class_6025 extends class_8046 {
	class_1309 method_35057();

	// The game's bridge for the covariant getOwner.
	@Override
	default class_1297 method_24921() {
		return method_35057();
	}
}
