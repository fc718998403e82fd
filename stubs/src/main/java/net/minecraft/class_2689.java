// Stand-in for Minecraft's StateManager (class_2689).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public class class_2689<O, S extends class_2688<O, S>> {
	private final List<S> states;

	// Makes one state for every combination of the property values (properties sorted by name, as the game does).
	class_2689(O owner, List<class_2769<?>> properties, BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
		List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (class_2769<?> property : properties) {
			List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<class_2769<?>, Comparable<?>> partial : combinations) {
				for (Comparable<?> value : property.values()) {
					Map<class_2769<?>, Comparable<?>> map = new LinkedHashMap<>(partial);
					map.put(property, value);
					next.add(map);
				}
			}
			combinations = next;
		}
		Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();
		List<S> made = new ArrayList<>();
		for (Map<class_2769<?>, Comparable<?>> values : combinations) {
			S state = factory.apply(owner, Collections.unmodifiableMap(values));
			byValues.put(values, state);
			made.add(state);
		}
		Map<Map<class_2769<?>, Comparable<?>>, S> table = Collections.unmodifiableMap(byValues);
		for (S state : made) {
			state.siblings = table;
		}
		this.states = List.copyOf(made);
	}

	public S method_11664() {
		return states.get(0);
	}

	List<S> getStates() {
		return states;
	}

	public static class class_2690<O, S extends class_2688<O, S>> {
		private final O owner;
		private final Map<String, class_2769<?>> namedProperties = new TreeMap<>();

		public class_2690(O owner) {
			this.owner = owner;
		}

		/**
		 * Only duplicate names are rejected here; the game's builder also rejects badly formed
		 * names and properties with fewer than two values.
		 */
		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			for (class_2769<?> property : properties) {
				if (namedProperties.containsKey(property.name())) {
					throw new IllegalArgumentException(owner + " has duplicate property: " + property.name());
				}
				namedProperties.put(property.name(), property);
			}
			return this;
		}

		class_2689<O, S> build(BiFunction<O, Map<class_2769<?>, Comparable<?>>, S> factory) {
			return new class_2689<>(owner, new ArrayList<>(namedProperties.values()), factory);
		}
	}
}
