// Stand-in for Minecraft's NbtCompound (class_2487): a map from names to plain values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 {
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public class_2487() {
	}

	// put
	public Object method_10566(String key, Object value) {
		return entries.put(key, value);
	}

	// get
	public Object method_10580(String key) {
		return entries.get(key);
	}

	// contains
	public boolean method_10545(String key) {
		return entries.containsKey(key);
	}

	// getKeys
	public Set<String> method_10541() {
		return entries.keySet();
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
