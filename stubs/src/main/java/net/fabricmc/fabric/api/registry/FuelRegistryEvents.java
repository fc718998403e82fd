// Stand-in for Fabric API's FuelRegistryEvents.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_9895;

public final class FuelRegistryEvents {
	public static final Event<Build> BUILD = EventFactory.createArrayBacked(Build.class, listeners -> (builder, context) -> {
		for (Build listener : listeners) {
			listener.build(builder, context);
		}
	});

	private FuelRegistryEvents() {
	}

	@FunctionalInterface
	public interface Build {
		void build(class_9895.class_9896 builder, Context context);
	}

	/**
	 * This is empty here, unlike Fabric API's Context, which gives the base smelt time and
	 * registries.
	 */
	public interface Context {
	}
}
