// Stand-in for Minecraft's DataTracker (class_2945).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

// The values an entity tracks, by key; built by the entity's initDataTracker.
public class class_2945 {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final Map<class_2940<?>, Object> entries;

	private class_2945(Map<class_2940<?>, Object> entries) {
		this.entries = entries;
	}

	public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> dataType) {
		// One counter shared by all classes, with entityClass ignored; the game numbers keys per
		// entity class, carrying on from its superclass, and caps the count.
		return new class_2940<>(NEXT_ID.getAndIncrement(), dataType);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		if (!this.entries.containsKey(key)) {
			throw new IllegalArgumentException("Unknown tracked data " + key);
		}
		return (T) this.entries.get(key);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!this.entries.containsKey(key)) {
			throw new IllegalArgumentException("Unknown tracked data " + key);
		}
		this.entries.put(key, value);
	}

	public static class class_9222 {
		private final Map<class_2940<?>, Object> entries = new LinkedHashMap<>();

		class_9222() {
		}

		public <T> class_9222 method_56912(class_2940<T> key, T value) {
			if (this.entries.containsKey(key)) {
				throw new IllegalArgumentException("Duplicate tracked data " + key);
			}
			this.entries.put(key, value);
			return this;
		}

		class_2945 build() {
			return new class_2945(this.entries);
		}
	}
}
