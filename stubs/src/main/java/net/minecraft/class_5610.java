// Stand-in for Minecraft's ModelPartData (class_5610).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	/**
	 * Builder and transform are dropped; the game keeps both.
	 */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610();
		children.put(name, child);
		return child;
	}

	class_630 createPart() {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.createPart()));
		return new class_630(parts);
	}
}
