// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> extends class_7225.class_7226<T>, class_2359<T> {
	class_5321<? extends class_2378<T>> method_46765();

	class_2960 method_10221(T value);

	Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

	class_6880<T> method_47983(T value);

	@SuppressWarnings("unchecked")
	static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
		class_2378<T> target = (class_2378<T>) registry;
		return method_39197(target, class_5321.method_29179(target.method_46765(), id), entry);
	}

	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		((class_2370<V>) registry).add(key, entry);
		return entry;
	}
}
