// Stand-in for Minecraft's EntityAttribute (class_1320).
package net.minecraft;

public class class_1320 {
	private final String translationKey;
	private final double fallback;

	protected class_1320(String translationKey, double fallback) {
		this.translationKey = translationKey;
		this.fallback = fallback;
	}

	// Yarn's name: the intermediary one is not known here.
	public double getDefaultValue() {
		return this.fallback;
	}

	@Override
	public String toString() {
		return this.translationKey;
	}
}
