// Stand-in for Minecraft's EnumProperty (class_2754).
package net.minecraft;

import java.util.List;

public final class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
	private final List<T> values;

	protected class_2754(String name, Class<T> type, List<T> values) {
		super(name, type);
		// No checks here; the game's EnumProperty rejects an empty list and repeated value names.
		this.values = List.copyOf(values);
	}

	public static <T extends Enum<T> & class_3542> class_2754<T> method_11850(String name, Class<T> type) {
		return new class_2754<>(name, type, List.of(type.getEnumConstants()));
	}

	@Override
	List<T> values() {
		return values;
	}
}
