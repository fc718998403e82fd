// Stand-in for Minecraft's SelectProperty (class_10494): what a select item model switches on.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_10494 {
	// For the host: writes its "property" (and its own fields) into the select model's JSON.
	void writeTo(JsonObject json);
}
