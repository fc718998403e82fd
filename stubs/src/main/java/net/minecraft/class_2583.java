// Stand-in for Minecraft's Style (class_2583).
package net.minecraft;

public record class_2583(class_5251 color, Boolean italic, class_124 formatting) {
	public static final class_2583 field_24360 = new class_2583(null, null, null);

	public class_2583 method_10978(Boolean italic) {
		return new class_2583(color, italic, formatting);
	}

	public class_2583 method_27703(class_5251 color) {
		return new class_2583(color, italic, formatting);
	}

	public class_2583 method_36139(int rgb) {
		return method_27703(class_5251.method_27717(rgb));
	}
}
