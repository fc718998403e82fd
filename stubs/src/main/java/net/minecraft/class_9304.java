// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
	public static final class_9304 field_49385 = new class_9304(Map.of());

	private final Map<class_6880<class_1887>, Integer> enchantments;

	public class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
		// No level check; the game rejects levels outside 0 to 255.
		this.enchantments = new LinkedHashMap<>(enchantments);
	}

	public Set<class_6880<class_1887>> method_57534() {
		return Collections.unmodifiableSet(enchantments.keySet());
	}

	public int method_57536(class_6880<class_1887> enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_9304 other && other.enchantments.equals(enchantments);
	}

	@Override
	public int hashCode() {
		return enchantments.hashCode();
	}
}
