// Stand-in for Minecraft's DynamicRegistryManager (class_5455).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface class_5455 extends class_7225.class_7874 {
	<E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

	// Host: the registries a server sees. Static registries come from Registries; any other registry is data-driven:
	// an entry is read from data/<ns>/<registry>/<path>.json on the class path when its key is first looked up.
	static class_5455 ofClassPath() {
		Map<class_5321<?>, class_2378<?>> dataDriven = new ConcurrentHashMap<>();
		return new class_5455() {
			@Override
			@SuppressWarnings("unchecked")
			public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
				class_2378<?> registry = class_7923.byKey(key);
				if (registry == null) {
					registry = dataDriven.computeIfAbsent(key, k -> dataDrivenRegistry((class_5321<class_2378<Object>>) k));
				}
				return (class_2378<E>) registry;
			}

			@Override
			public String toString() {
				return "DynamicRegistryManager" + dataDriven.keySet();
			}
		};
	}

	private static class_2378<Object> dataDrivenRegistry(class_5321<class_2378<Object>> registryKey) {
		String folder = class_2370.dataPath(registryKey);
		return new class_2370<>(registryKey, id -> {
			List<Object> files = class_2370.readDataFiles("data/" + id.method_12836() + "/" + folder + "/" + id.method_12832() + ".json");
			return files.isEmpty() ? null : element(registryKey, files.get(0));
		});
	}

	// An entry's value from its JSON: a DamageType, a CatVariant; other registries (enchantment...) keep the JSON as a Map.
	private static Object element(class_5321<?> registryKey, Object json) {
		// A missing exhaustion becomes 0 here, where the game's codec rejects the entry.
		if (registryKey == class_7924.field_42534 && json instanceof Map<?, ?> map) {
			Object exhaustion = map.get("exhaustion");
			return new class_8110((String) map.get("message_id"), exhaustion instanceof Number n ? n.floatValue() : 0.0F);
		}
		if (registryKey == class_7924.field_41259) {
			// The JSON is ignored here, while the game decodes the variant's fields from it.
			return new class_7375();
		}
		return json;
	}
}
