// Stand-in for Minecraft's NbtCompound (class_2487): a map from names to plain values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Always empty in this stub, which has no way to add entries, unlike NbtCompound.
 */
public class class_2487 {
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public class_2487() {
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 nbt && nbt.entries.equals(entries);
	}

	@Override
	public int hashCode() {
		return entries.hashCode();
	}

	@Override
	public String toString() {
		return entries.toString();
	}
}
