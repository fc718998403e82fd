// Stand-in for Minecraft's EntityRenderDispatcher (class_898).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

@SuppressWarnings({"rawtypes", "unchecked"})
public class class_898 {
	private final Map<class_1299<?>, class_897<?, ?>> renderers = new LinkedHashMap<>();

	// As the game's reload: the model layers are baked, each registered factory makes its renderer, the player gets
	// its own; Fabric's feature renderer callback fires for each living one.
	public class_898() {
		Map<class_5601, class_5607> models = new LinkedHashMap<>();
		EntityModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> models.put(layer, provider.createModelData()));
		class_5617.class_5618 context = new class_5617.class_5618(new class_5599(models));
		EntityRendererRegistry.FACTORIES.forEach((type, factory) -> add(type, factory.method_32166(context), context));
		add(class_1299.field_6097, new class_1007(context), context);
	}

	private void add(class_1299<?> type, class_897<?, ?> renderer, class_5617.class_5618 context) {
		renderers.put(type, renderer);
		if (renderer instanceof class_922 living) {
			LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers((class_1299) type, living, living::addFeature, context);
		}
	}

	public <T extends class_1297> class_897<? super T, ?> method_3953(T entity) {
		return (class_897<? super T, ?>) renderers.get(entity.method_5864());
	}

	// For the host: the entity's render state, updated, rendered into the queue.
	public void render(class_1297 entity, float tickDelta, class_4587 matrices, class_11659 queue) {
		class_897 renderer = method_3953(entity);
		class_10017 state = renderer.method_55269();
		renderer.method_62354(entity, state, tickDelta);
		renderer.method_3936(state, matrices, queue, new class_12075());
	}
}
