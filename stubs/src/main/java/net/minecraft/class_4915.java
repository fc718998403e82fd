// Stand-in for Minecraft's ItemModelGenerator (class_4915).
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

public class class_4915 {
	public final class_10405 field_55245;
	private final BiConsumer<class_2960, JsonObject> modelCollector;

	public class_4915(class_10405 output, BiConsumer<class_2960, JsonObject> modelCollector) {
		this.field_55245 = output;
		this.modelCollector = modelCollector;
	}

	// Writes the model <namespace>:item/<item><suffix>, textured by the texture of the same name.
	public class_2960 method_65438(class_1792 item, String suffix, class_4942 model) {
		class_2960 itemId = class_7923.field_41178.method_10221(item);
		class_2960 id = class_2960.method_60655(itemId.method_12836(), "item/" + itemId.method_12832() + suffix);
		modelCollector.accept(id, model.toJson(id));
		return id;
	}
}
