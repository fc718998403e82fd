// Stand-in for Minecraft's RegistryEntry (class_6880).
package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public interface class_6880<T> {
	T comp_349();

	Optional<class_5321<T>> method_40230();

	// isIn
	boolean method_40220(class_6862<T> tag);

	static <T> class_6880<T> method_40223(T value) {
		return new class_6881<>(value);
	}

	record class_6881<T>(T comp_349) implements class_6880<T> {
		@Override
		public Optional<class_5321<T>> method_40230() {
			return Optional.empty();
		}

		@Override
		public boolean method_40220(class_6862<T> tag) {
			return false;
		}
	}

	class class_6883<T> implements class_6880<T> {
		// Tag contents by tag, read from data/<ns>/tags/<registry>/<path>.json on the class path.
		private static final Map<class_6862<?>, Set<class_2960>> TAGS = new ConcurrentHashMap<>();

		private final class_5321<T> key;
		private final T value;

		class_6883(class_5321<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		// registryKey
		public class_5321<T> method_40237() {
			return key;
		}

		@Override
		public T comp_349() {
			return value;
		}

		@Override
		public Optional<class_5321<T>> method_40230() {
			return Optional.of(key);
		}

		@Override
		public boolean method_40220(class_6862<T> tag) {
			// Tag files are read on first query and cached; the game binds tags when data loads.
			return key.method_31163(tag.comp_326()) && TAGS.computeIfAbsent(tag, t -> tagEntries(t, new HashSet<>())).contains(key.method_29177());
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}

		private static Set<class_2960> tagEntries(class_6862<?> tag, Set<class_2960> visiting) {
			Set<class_2960> entries = new HashSet<>();
			if (!visiting.add(tag.comp_327())) {
				return entries;
			}
			String path = "data/" + tag.comp_327().method_12836() + "/tags/" + class_2370.dataPath(tag.comp_326()) + "/" + tag.comp_327().method_12832() + ".json";
			for (Object file : class_2370.readDataFiles(path)) {
				if (!(file instanceof Map<?, ?> json)) {
					continue;
				}
				if (Boolean.TRUE.equals(json.get("replace"))) {
					entries.clear();
				}
				if (!(json.get("values") instanceof List<?> values)) {
					continue;
				}
				for (Object entry : values) {
					Object id = entry instanceof Map<?, ?> map ? map.get("id") : entry;
					if (!(id instanceof String text)) {
						continue;
					}
					if (text.startsWith("#")) {
						entries.addAll(tagEntries(new class_6862<>(tag.comp_326(), class_2370.parseId(text.substring(1))), visiting));
					} else {
						entries.add(class_2370.parseId(text));
					}
				}
			}
			return entries;
		}
	}
}
