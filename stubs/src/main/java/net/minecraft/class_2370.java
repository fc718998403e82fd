// Stand-in for Minecraft's SimpleRegistry (class_2370): values by id, key and raw id, both ways.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

public class class_2370<T> implements class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	// Data-driven registries: reads an entry from the class path the first time its id is asked for (null: none).
	private final Function<class_2960, T> loader;
	private final List<class_6880.class_6883<T>> rawIdToEntry = new ArrayList<>();
	private final Map<T, Integer> entryToRawId = new IdentityHashMap<>();
	private final Map<T, class_6880.class_6883<T>> valueToEntry = new IdentityHashMap<>();
	private final Map<class_2960, class_6880.class_6883<T>> idToEntry = new HashMap<>();

	public class_2370(class_5321<? extends class_2378<T>> key) {
		this(key, null);
	}

	class_2370(class_5321<? extends class_2378<T>> key, Function<class_2960, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	// Registers a value under a key (MutableRegistry.add); a key or value may be registered once.
	public synchronized class_6880.class_6883<T> add(class_5321<T> key, T value) {
		// There is no frozen check: the game's registry throws when an entry is added after it is
		// frozen, while this one accepts entries at any time.
		if (idToEntry.containsKey(key.method_29177())) {
			throw new IllegalStateException("Adding duplicate key '" + key + "' to registry " + this.key);
		}
		if (valueToEntry.containsKey(value)) {
			throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key);
		}
		class_6880.class_6883<T> entry = new class_6880.class_6883<>(key, value);
		entryToRawId.put(value, rawIdToEntry.size());
		rawIdToEntry.add(entry);
		valueToEntry.put(value, entry);
		idToEntry.put(key.method_29177(), entry);
		return entry;
	}

	@Override
	public class_5321<? extends class_2378<T>> method_46765() {
		return key;
	}

	@Override
	public synchronized class_2960 method_10221(T value) {
		class_6880.class_6883<T> entry = valueToEntry.get(value);
		return entry == null ? null : entry.method_40237().method_29177();
	}

	@Override
	public synchronized Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
		class_6880.class_6883<T> entry = idToEntry.get(id);
		if (entry == null && loader != null) {
			T value = loader.apply(id);
			if (value != null) {
				// A lookup can therefore add a new entry and raw id here, unlike the game's
				// registry, where looking up an id never changes its contents.
				entry = add(class_5321.method_29179(key, id), value);
			}
		}
		return Optional.ofNullable(entry);
	}

	@Override
	public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
		return method_10223(key.method_29177());
	}

	@Override
	public synchronized class_6880<T> method_47983(T value) {
		class_6880.class_6883<T> entry = valueToEntry.get(value);
		return entry != null ? entry : class_6880.method_40223(value);
	}

	@Override
	public synchronized int method_10206(T value) {
		Integer rawId = entryToRawId.get(value);
		return rawId == null ? -1 : rawId;
	}

	@Override
	public synchronized T method_10200(int index) {
		return index >= 0 && index < rawIdToEntry.size() ? rawIdToEntry.get(index).comp_349() : null;
	}

	@Override
	public synchronized Iterator<T> iterator() {
		List<T> values = new ArrayList<>(rawIdToEntry.size());
		for (class_6880.class_6883<T> entry : rawIdToEntry) {
			values.add(entry.comp_349());
		}
		return values.iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + key + "]";
	}

	// Folder of a registry's files under data/<ns>/: its path for minecraft registries, else "<ns>/<path>".
	static String dataPath(class_5321<?> registryKey) {
		class_2960 id = registryKey.method_29177();
		return id.method_12836().equals("minecraft") ? id.method_12832() : id.method_12836() + "/" + id.method_12832();
	}

	static class_2960 parseId(String text) {
		int colon = text.indexOf(':');
		return colon < 0 ? class_2960.method_60655("minecraft", text) : class_2960.method_60655(text.substring(0, colon), text.substring(colon + 1));
	}

	// Each class path resource at this path, read as JSON into plain Java values (Map, List, String, Number, Boolean).
	static List<Object> readDataFiles(String path) {
		Set<URL> urls = new LinkedHashSet<>();
		try {
			ClassLoader context = Thread.currentThread().getContextClassLoader();
			if (context != null) {
				urls.addAll(Collections.list(context.getResources(path)));
			}
			ClassLoader own = class_2370.class.getClassLoader();
			if (own != null && own != context) {
				urls.addAll(Collections.list(own.getResources(path)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		List<Object> files = new ArrayList<>();
		for (URL url : urls) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				files.add(plain(new JsonParser().parse(reader)));
			} catch (IOException e) {
				throw new UncheckedIOException("Reading " + url, e);
			}
		}
		return files;
	}

	private static Object plain(JsonElement json) {
		if (json == null || json.isJsonNull()) {
			return null;
		}
		if (json.isJsonObject()) {
			Map<String, Object> map = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
				map.put(entry.getKey(), plain(entry.getValue()));
			}
			return map;
		}
		if (json.isJsonArray()) {
			List<Object> list = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray()) {
				list.add(plain(element));
			}
			return list;
		}
		if (json.getAsJsonPrimitive().isBoolean()) {
			return json.getAsBoolean();
		}
		if (json.getAsJsonPrimitive().isNumber()) {
			String text = json.getAsString();
			if (text.contains(".") || text.contains("e") || text.contains("E")) {
				return Double.parseDouble(text);
			}
			long value = Long.parseLong(text);
			return value == (int) value ? (Object) (int) value : (Object) value;
		}
		return json.getAsString();
	}
}
