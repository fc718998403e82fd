// Stand-in for Minecraft's DisplayContextProperty (class_10490).
package net.minecraft;

import com.google.gson.JsonObject;

public record class_10490() implements class_10494 {
	@Override
	public void writeTo(JsonObject json) {
		json.addProperty("property", "minecraft:display_context");
	}
}
