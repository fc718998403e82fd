// Stand-in for Minecraft's ReadView (class_11368).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.JavaOps;
import java.util.Map;
import java.util.Optional;

// Reads a map of saved values, such as one a class_11372 wrote; Codec values are decoded with JavaOps.
public class class_11368 {
	private final Map<String, Object> data;

	public class_11368(Map<String, Object> data) {
		this.data = data;
	}

	public int method_71424(String key, int fallback) {
		return this.data.get(key) instanceof Number number ? number.intValue() : fallback;
	}

	public boolean method_71433(String key, boolean fallback) {
		return this.data.get(key) instanceof Boolean value ? value : fallback;
	}

	public <T> Optional<T> method_71426(String key, Codec<T> codec) {
		Object value = this.data.get(key);
		return value == null ? Optional.empty() : codec.parse(JavaOps.INSTANCE, value).result();
	}
}
