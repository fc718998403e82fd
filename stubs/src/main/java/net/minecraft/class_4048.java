// Stand-in for Minecraft's EntityDimensions (class_4048).
package net.minecraft;

// Components named as yarn names them (width, height, eyeHeight, fixed).
public record class_4048(float width, float height, float eyeHeight, boolean fixed) {
	public static class_4048 method_18385(float width, float height) {
		return new class_4048(width, height, height * 0.85F, true);
	}
}
