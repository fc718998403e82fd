// Stand-in for Minecraft's Codecs (class_5699).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5699 {
	public static final Codec<Integer> field_33441 = Codec.INT.validate(
			value -> value >= 0 ? DataResult.success(value) : DataResult.error(() -> "Value must be non-negative: " + value));

	// IdMapper: values by id and ids by value.
	public static class class_10388<I, V> {
		private final Map<I, V> values = new LinkedHashMap<>();
		private final Map<V, I> ids = new HashMap<>();

		public class_10388<I, V> method_65325(I id, V value) {
			if (values.containsKey(id)) {
				throw new IllegalArgumentException("Duplicate id " + id);
			}
			values.put(id, value);
			ids.put(value, id);
			return this;
		}

		// For the host: the value put under the id, or null.
		public V get(I id) {
			return values.get(id);
		}

		// For the host: the id the value is put under, or null.
		public I getId(V value) {
			return ids.get(value);
		}
	}
}
