// Stand-in for Minecraft's BlockEntityRendererFactories (class_5616).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
	private static final Map<class_2591<?>, class_5614<?, ?>> FACTORIES = new LinkedHashMap<>();

	public static <T extends class_2586, S extends class_11954> void method_32144(class_2591<? extends T> type, class_5614<T, S> factory) {
		FACTORIES.put(type, factory);
	}

	// For the host: the renderer for the block entity type, made from its factory, or null.
	@SuppressWarnings("unchecked")
	public static <T extends class_2586> class_827<T, ?> create(class_2591<T> type) {
		class_5614<T, ?> factory = (class_5614<T, ?>) FACTORIES.get(type);
		return factory == null ? null : factory.method_32142(new class_5614.class_5615());
	}
}
