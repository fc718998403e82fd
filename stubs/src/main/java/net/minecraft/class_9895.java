// Stand-in for Minecraft's FuelRegistry (class_9895).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;

public class class_9895 {
	private final Map<class_1792, Integer> fuelValues;

	class_9895(Map<class_1792, Integer> fuelValues) {
		this.fuelValues = Map.copyOf(fuelValues);
	}

	public int getFuelTicks(class_1799 stack) {
		return stack.method_7960() ? 0 : fuelValues.getOrDefault(stack.method_7909(), 0);
	}

	// As the server builds it: no vanilla fuels in the stand-in, then Fabric's FuelRegistryEvents.BUILD (its mixin's part).
	public static class_9895 createDefault(class_7225.class_7874 registries, class_7699 enabledFeatures) {
		class_9896 builder = new class_9896(registries, enabledFeatures);
		FuelRegistryEvents.BUILD.invoker().build(builder, new FuelRegistryEvents.Context() {
		});
		return builder.build();
	}

	public static class class_9896 {
		private final Map<class_1792, Integer> fuelValues = new LinkedHashMap<>();

		/**
		 * Both arguments are ignored here, while the game's builder keeps them and skips fuels for
		 * items of disabled features.
		 */
		public class_9896(class_7225.class_7874 registries, class_7699 enabledFeatures) {
		}

		public class_9896 method_61762(class_1935 item, int time) {
			fuelValues.put(item.method_8389(), time);
			return this;
		}

		public class_9895 build() {
			return new class_9895(fuelValues);
		}
	}
}
