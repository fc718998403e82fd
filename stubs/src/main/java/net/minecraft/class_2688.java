// Stand-in for Minecraft's State (class_2688).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
	protected final O owner;
	private final Map<class_2769<?>, Comparable<?>> entries;
	// Every state of the owner by its property values; set by the StateManager that made this state.
	Map<Map<class_2769<?>, Comparable<?>>, S> siblings;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
		this.owner = owner;
		this.entries = entries;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		Comparable<?> value = entries.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		}
		return (T) value;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		Comparable<?> current = entries.get(property);
		if (current == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		}
		if (current.equals(value)) {
			return (S) this;
		}
		Map<class_2769<?>, Comparable<?>> wanted = new HashMap<>(entries);
		wanted.put(property, value);
		S state = siblings == null ? null : siblings.get(wanted);
		if (state == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
		}
		return state;
	}

	@Override
	public String toString() {
		if (entries.isEmpty()) {
			return String.valueOf(owner);
		}
		return owner + entries.entrySet().stream()
				.map(e -> e.getKey() + "=" + (e.getValue() instanceof class_3542 s ? s.method_15434() : String.valueOf(e.getValue())))
				.collect(Collectors.joining(",", "[", "]"));
	}
}
