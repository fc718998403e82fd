// Stand-in for Minecraft's ClearAllEffectsConsumeEffect (class_10133).
package net.minecraft;

public record class_10133() {
	public boolean method_62866(class_1937 world, class_1799 stack, class_1309 user) {
		return user.method_6012();
	}
}
