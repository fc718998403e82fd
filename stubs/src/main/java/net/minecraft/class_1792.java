// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
	private final int maxCount;
	private final int maxDamage;
	private final Map<class_9331<?>, Object> components;
	private final class_5321<class_1792> registryKey;

	public class_1792(class_1793 settings) {
		// Stack size and durability live in fields, not in the component map, so defaultComponent
		// gives null for them, unlike the game.
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
		this.registryKey = settings.registryKey;
		this.components = new HashMap<>();
		// An item without a key gets no name component here, and toString gives a fixed text,
		// while the game refuses to build an item without an id.
		if (registryKey != null) {
			class_2960 id = registryKey.method_29177();
			components.put(class_9334.field_50239, class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832()));
		}
		components.putAll(settings.components);
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	int maxCount() {
		return maxCount;
	}

	int maxDamage() {
		return maxDamage;
	}

	Object defaultComponent(class_9331<?> type) {
		return components.get(type);
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public class_2561 method_7864(class_1799 stack) {
		return stack.method_57353().method_58695(class_9334.field_50239, class_5244.field_39003);
	}

	protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
		class_243 start = player.method_33571();
		class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(player.method_55754()));
		return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, fluidHandling, player));
	}

	public boolean method_31567(class_1799 stack) {
		return stack.method_7919() > 0;
	}

	public int method_31569(class_1799 stack) {
		return Math.max(0, Math.min(13, Math.round(13.0F - stack.method_7919() * 13.0F / stack.method_7936())));
	}

	public int method_31571(class_1799 stack) {
		int max = stack.method_7936();
		float f = Math.max(0.0F, (max - stack.method_7919()) / (float) max);
		return hsvToRgb(f / 3.0F, 1.0F, 1.0F);
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	// MathHelper.hsvToRgb, as the game's item bar colour uses it.
	private static int hsvToRgb(float hue, float saturation, float value) {
		int h = (int) (hue * 6.0F) % 6;
		float f = hue * 6.0F - (float) Math.floor(hue * 6.0F);
		float p = value * (1.0F - saturation);
		float q = value * (1.0F - f * saturation);
		float t = value * (1.0F - (1.0F - f) * saturation);
		float r, g, b;
		switch (h) {
			case 0 -> { r = value; g = t; b = p; }
			case 1 -> { r = q; g = value; b = p; }
			case 2 -> { r = p; g = value; b = t; }
			case 3 -> { r = p; g = q; b = value; }
			case 4 -> { r = t; g = p; b = value; }
			default -> { r = value; g = p; b = q; }
		}
		return ((int) (r * 255.0F) & 0xFF) << 16 | ((int) (g * 255.0F) & 0xFF) << 8 | ((int) (b * 255.0F) & 0xFF);
	}

	@Override
	public String toString() {
		return registryKey != null ? registryKey.method_29177().toString() : "unregistered_item";
	}

	public static class class_1793 {
		private int maxCount = 64;
		private int maxDamage;
		private final Map<class_9331<?>, Object> components = new HashMap<>();
		private class_5321<class_1792> registryKey;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			// The game stores the durability, a stack size of 1 and zero damage as components, but
			// here they are plain fields.
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> registryKey) {
			this.registryKey = registryKey;
			return this;
		}

		// Tools: only the durability is kept; attack attributes and mining rules are not modelled.
		public class_1793 method_66330(class_9886 material, float attackDamage, float attackSpeed) {
			return method_7895(material.durability());
		}

		public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
			return method_7895(material.durability());
		}
	}

	public interface class_9635 {
	}
}
