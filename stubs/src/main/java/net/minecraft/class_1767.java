// Stand-in for Minecraft's DyeColor (class_1767). A class, not an enum, so that name() gives the game's names.
package net.minecraft;

public final class class_1767 {
	public static final class_1767 field_7952 = new class_1767("WHITE", 0xF9FFFE);
	public static final class_1767 field_7946 = new class_1767("ORANGE", 0xF9801D);
	public static final class_1767 field_7958 = new class_1767("MAGENTA", 0xC74EBD);
	public static final class_1767 field_7951 = new class_1767("LIGHT_BLUE", 0x3AB3DA);
	public static final class_1767 field_7947 = new class_1767("YELLOW", 0xFED83D);
	public static final class_1767 field_7961 = new class_1767("LIME", 0x80C71F);
	public static final class_1767 field_7954 = new class_1767("PINK", 0xF38BAA);
	public static final class_1767 field_7944 = new class_1767("GRAY", 0x474F52);
	public static final class_1767 field_7967 = new class_1767("LIGHT_GRAY", 0x9D9D97);
	public static final class_1767 field_7955 = new class_1767("CYAN", 0x169C9C);
	public static final class_1767 field_7945 = new class_1767("PURPLE", 0x8932B8);
	public static final class_1767 field_7966 = new class_1767("BLUE", 0x3C44AA);
	public static final class_1767 field_7957 = new class_1767("BROWN", 0x835432);
	public static final class_1767 field_7942 = new class_1767("GREEN", 0x5E7C16);
	public static final class_1767 field_7964 = new class_1767("RED", 0xB02E26);
	public static final class_1767 field_7963 = new class_1767("BLACK", 0x1D1D21);
	private static final class_1767[] VALUES = {field_7952, field_7946, field_7958, field_7951, field_7947, field_7961,
			field_7954, field_7944, field_7967, field_7955, field_7945, field_7966, field_7957, field_7942, field_7964, field_7963};

	private final String name;
	private final int color;

	private class_1767(String name, int color) {
		this.name = name;
		this.color = color;
	}

	public static class_1767[] values() {
		return VALUES.clone();
	}

	public String name() {
		return name;
	}

	public int method_7787() {
		return 0xFF000000 | color;
	}

	@Override
	public String toString() {
		return name;
	}
}
