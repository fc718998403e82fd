// Stand-in for Minecraft's Property (class_2769).
package net.minecraft;

import java.util.List;

/**
 * Compared by identity here; the game's properties compare by name, type and values.
 */
public abstract class class_2769<T extends Comparable<T>> {
	private final String name;

	protected class_2769(String name, Class<T> type) {
		this.name = name;
	}

	String name() {
		return name;
	}

	// The allowed values, in the order the game lists them (the first is the default).
	abstract List<T> values();

	@Override
	public String toString() {
		return name;
	}
}
