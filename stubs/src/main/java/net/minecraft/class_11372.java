// Stand-in for Minecraft's WriteView (class_11372).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.JavaOps;
import java.util.LinkedHashMap;
import java.util.Map;

// A map of saved values; a value written through a Codec is stored as the Codec encodes it with JavaOps.
public class class_11372 {
	private final Map<String, Object> data;

	public class_11372() {
		this(new LinkedHashMap<>());
	}

	public class_11372(Map<String, Object> data) {
		this.data = data;
	}

	// What was written, to read back with new class_11368(map).
	public Map<String, Object> getData() {
		return this.data;
	}

	public void method_71465(String key, int value) {
		this.data.put(key, value);
	}

	public void method_71472(String key, boolean value) {
		this.data.put(key, value);
	}

	public <T> void method_71468(String key, Codec<T> codec, T value) {
		codec.encodeStart(JavaOps.INSTANCE, value).result().ifPresent(encoded -> this.data.put(key, encoded));
	}
}
