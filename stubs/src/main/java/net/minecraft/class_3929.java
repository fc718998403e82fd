// Stand-in for Minecraft's HandledScreens (class_3929).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new LinkedHashMap<>();

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		PROVIDERS.put(type, provider);
	}

	// As when the server opens a screen of this type: the client makes its own handler and shows the screen.
	@SuppressWarnings("unchecked")
	public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int id, class_2561 title) {
		class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
		// An unregistered type is skipped silently here; the game logs a warning.
		if (provider == null) {
			return;
		}
		T handler = type.create(id, client.field_1724.method_31548());
		client.field_1724.field_7512 = handler;
		client.method_1507(provider.method_17543(handler, client.field_1724.method_31548(), title));
	}

	@FunctionalInterface
	public interface class_3930<T extends class_1703, U extends class_437> {
		U method_17543(T handler, class_1661 playerInventory, class_2561 title);
	}
}
