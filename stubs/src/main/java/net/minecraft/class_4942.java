// Stand-in for Minecraft's Model (class_4942): a model file's parent and texture.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_4942 {
	private final class_2960 parent;

	public class_4942(class_2960 parent) {
		this.parent = parent;
	}

	// For the host: the model file, its layer0 texture given.
	public JsonObject toJson(class_2960 layer0) {
		JsonObject textures = new JsonObject();
		textures.addProperty("layer0", layer0.toString());
		JsonObject json = new JsonObject();
		json.addProperty("parent", parent.toString());
		json.add("textures", textures);
		return json;
	}
}
