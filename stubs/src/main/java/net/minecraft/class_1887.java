// Stand-in for Minecraft's Enchantment (class_1887).
package net.minecraft;

public final class class_1887 {
	private final class_2561 description;
	private final int maxLevel;

	public class_1887(class_2561 description, int maxLevel) {
		this.description = description;
		this.maxLevel = maxLevel;
	}

	public class_2561 description() {
		return description;
	}

	public int method_8183() {
		return maxLevel;
	}
}
