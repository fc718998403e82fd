// Stand-in for Minecraft's Registries (class_7923): the static registries, created empty (owners register vanilla entries).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_7923 {
	/**
	 * Registries are kept in a plain map here, whereas Minecraft files its static registries in a
	 * registry of registries.
	 */
	private static final Map<class_5321<?>, class_2378<?>> BY_KEY = new LinkedHashMap<>();

	public static final class_2378<class_3414> field_41172 = create(key("sound_event"));
	public static final class_2378<class_1291> field_41174 = create(key("mob_effect"));
	public static final class_7922<class_2248> field_41175 = createDefaulted(class_7924.field_41254, "air");
	public static final class_7922<class_1299<?>> field_41177 = createDefaulted(class_7924.field_41266, "pig");
	public static final class_7922<class_1792> field_41178 = createDefaulted(class_7924.field_41197, "air");
	public static final class_2378<class_2396<?>> field_41180 = create(key("particle_type"));
	public static final class_2378<class_2591<?>> field_41181 = create(key("block_entity_type"));
	public static final class_2378<class_3917<?>> field_41187 = create(key("menu"));
	public static final class_2378<class_1761> field_44687 = create(key("creative_mode_tab"));
	public static final class_2378<class_9331<?>> field_49658 = create(key("data_component_type"));

	private static <T> class_5321<class_2378<T>> key(String id) {
		return class_5321.method_29180(class_2960.method_60655("minecraft", id));
	}

	private static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
		class_2378<T> registry = new class_2370<>(key);
		BY_KEY.put(key, registry);
		return registry;
	}

	private static <T> class_7922<T> createDefaulted(class_5321<class_2378<T>> key, String defaultId) {
		class_7922<T> registry = new class_2348<>(defaultId, key);
		BY_KEY.put(key, registry);
		return registry;
	}

	// The static registry with this key, or null (for DynamicRegistryManager).
	static class_2378<?> byKey(class_5321<?> key) {
		return BY_KEY.get(key);
	}
}
