// Stand-in for Minecraft's EntityAttributeInstance (class_1324).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

// A base value plus modifiers by id; the only operation is adding the modifier's value.
public class class_1324 {
	private final class_6880<class_1320> type;
	private final Consumer<class_1324> updateCallback;
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public class_1324(class_6880<class_1320> type, Consumer<class_1324> updateCallback) {
		this.type = type;
		this.updateCallback = updateCallback;
		this.baseValue = type.comp_349().getDefaultValue();
	}

	/**
	 * Calls back even for an unchanged value; Minecraft's version does nothing then.
	 */
	public void method_6192(double baseValue) {
		this.baseValue = baseValue;
		this.updateCallback.accept(this);
	}

	/**
	 * Unlike Minecraft, the sum is neither clamped to the attribute's range nor cached.
	 */
	public double method_6194() {
		double value = this.baseValue;
		for (class_1322 modifier : this.modifiers.values()) {
			value += modifier.value();
		}
		return value;
	}

	public boolean method_6196(class_2960 id) {
		return this.modifiers.containsKey(id);
	}

	public void method_26837(class_1322 modifier) {
		if (this.modifiers.putIfAbsent(modifier.id(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
		this.updateCallback.accept(this);
	}

	public boolean method_6200(class_2960 id) {
		if (this.modifiers.remove(id) == null) {
			return false;
		}
		this.updateCallback.accept(this);
		return true;
	}

	class_6880<class_1320> type() {
		return this.type;
	}
}
