// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_23716 = of("attribute.name.max_health", 20.0);
	public static final class_6880<class_1320> field_23721 = of("attribute.name.attack_damage", 2.0);
	public static final class_6880<class_1320> field_23724 = of("attribute.name.armor", 0.0);

	private class_5134() {
	}

	/**
	 * Gives unregistered entries, with no key or tags, unlike the game's.
	 */
	private static class_6880<class_1320> of(String translationKey, double fallback) {
		return class_6880.method_40223(new class_1320(translationKey, fallback) {
		});
	}
}
