// Stand-in for Minecraft's ComponentSelectProperty (class_10653).
package net.minecraft;

import com.google.gson.JsonObject;

public record class_10653(class_9331<?> componentType) implements class_10494 {
	@Override
	public void writeTo(JsonObject json) {
		json.addProperty("property", "minecraft:component");
		json.addProperty("component", class_7923.field_49658.method_10221(componentType).toString());
	}
}
