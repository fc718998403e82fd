// Stand-in for Minecraft's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
	private final class_4081 category;

	/**
	 * Unlike the game's status effect, this stub discards the colour.
	 */
	protected class_1291(class_4081 category, int color) {
		this.category = category;
	}

	public class_4081 method_18792() {
		return category;
	}

	public boolean method_5552(int duration, int amplifier) {
		return false;
	}

	public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
		return true;
	}

	public void method_52520(class_1309 entity, int amplifier) {
	}
}
