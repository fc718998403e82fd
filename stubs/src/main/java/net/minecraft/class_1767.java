// Stand-in for Minecraft's DyeColor (class_1767). The constants keep the game's names, which name() gives.
package net.minecraft;

/**
 * Only the entity colour is kept, with no id, name, map, firework or sign colour, unlike the game.
 */
public enum class_1767 {
	WHITE(0xF9FFFE), ORANGE(0xF9801D), MAGENTA(0xC74EBD), LIGHT_BLUE(0x3AB3DA), YELLOW(0xFED83D), LIME(0x80C71F),
	PINK(0xF38BAA), GRAY(0x474F52), LIGHT_GRAY(0x9D9D97), CYAN(0x169C9C), PURPLE(0x8932B8), BLUE(0x3C44AA),
	BROWN(0x835432), GREEN(0x5E7C16), RED(0xB02E26), BLACK(0x1D1D21);

	public static final class_1767 field_7952 = WHITE;
	public static final class_1767 field_7946 = ORANGE;
	public static final class_1767 field_7958 = MAGENTA;
	public static final class_1767 field_7951 = LIGHT_BLUE;
	public static final class_1767 field_7947 = YELLOW;
	public static final class_1767 field_7961 = LIME;
	public static final class_1767 field_7954 = PINK;
	public static final class_1767 field_7944 = GRAY;
	public static final class_1767 field_7967 = LIGHT_GRAY;
	public static final class_1767 field_7955 = CYAN;
	public static final class_1767 field_7945 = PURPLE;
	public static final class_1767 field_7966 = BLUE;
	public static final class_1767 field_7957 = BROWN;
	public static final class_1767 field_7942 = GREEN;
	public static final class_1767 field_7964 = RED;
	public static final class_1767 field_7963 = BLACK;

	private final int color;

	class_1767(int color) {
		this.color = color;
	}

	public int method_7787() {
		return 0xFF000000 | color;
	}
}
