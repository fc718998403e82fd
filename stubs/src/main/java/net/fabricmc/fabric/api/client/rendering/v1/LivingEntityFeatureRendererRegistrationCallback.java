// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_10042;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_922;

@FunctionalInterface
public interface LivingEntityFeatureRendererRegistrationCallback {
	// Fired for each living entity renderer once it is made (class_898).
	Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = EventFactory.createArrayBacked(LivingEntityFeatureRendererRegistrationCallback.class,
			listeners -> (entityType, entityRenderer, registrationHelper, context) -> {
				for (LivingEntityFeatureRendererRegistrationCallback listener : listeners) {
					listener.registerRenderers(entityType, entityRenderer, registrationHelper, context);
				}
			});

	void registerRenderers(class_1299<? extends class_1309> entityType, class_922<?, ?, ?> entityRenderer, RegistrationHelper registrationHelper,
			class_5617.class_5618 context);

	@FunctionalInterface
	interface RegistrationHelper {
		<T extends class_10042, M extends class_583<T>> void register(class_3887<T, M> featureRenderer);
	}
}
