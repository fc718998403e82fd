// Stand-in for Minecraft's ItemModels (class_10410).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * The game's methods build unbaked model objects; here each one returns a lambda that writes that
 * model's JSON instead.
 */
public class class_10410 {
	public static class_10439.class_10441 method_65481(class_2960 model) {
		return () -> {
			JsonObject json = type("minecraft:model");
			json.addProperty("model", model.toString());
			return json;
		};
	}

	public static class_10439.class_10441 method_65482(class_2960 base, class_10515.class_10516 specialModel) {
		return () -> {
			JsonObject json = type("minecraft:special");
			json.addProperty("base", base.toString());
			json.add("model", type(String.valueOf(class_10517.field_55453.getId(specialModel.method_65696()))));
			return json;
		};
	}

	public static class_10439.class_10441 method_65494(class_10494 property, class_10439.class_10441 fallback, class_10451.class_10452<?>... cases) {
		return () -> {
			JsonObject json = type("minecraft:select");
			property.writeTo(json);
			JsonArray array = new JsonArray();
			for (class_10451.class_10452<?> switchCase : cases) {
				JsonObject entry = new JsonObject();
				if (switchCase.values().size() == 1) {
					entry.add("when", when(switchCase.values().get(0)));
				} else {
					JsonArray values = new JsonArray();
					switchCase.values().forEach(value -> values.add(when(value)));
					entry.add("when", values);
				}
				entry.add("model", switchCase.model().toJson());
				array.add(entry);
			}
			json.add("cases", array);
			json.add("fallback", fallback.toJson());
			return json;
		};
	}

	public static <T> class_10451.class_10452<T> method_65497(T value, class_10439.class_10441 model) {
		return new class_10451.class_10452<>(List.of(value), model);
	}

	public static <T> class_10451.class_10452<T> method_65498(List<T> values, class_10439.class_10441 model) {
		return new class_10451.class_10452<>(values, model);
	}

	private static JsonObject type(String type) {
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		return json;
	}

	private static JsonPrimitive when(Object value) {
		if (value instanceof Boolean bool) {
			return new JsonPrimitive(bool);
		}
		return new JsonPrimitive(value instanceof class_3542 named ? named.method_15434() : value.toString());
	}
}
