// Stand-in for Minecraft's ItemModel (class_10439).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_10439 {
	// An item model as written in an item definition (assets/<namespace>/items/<item>.json).
	@FunctionalInterface
	interface class_10441 {
		// For the host: its JSON, as the game's codec writes it.
		JsonObject toJson();
	}
}
