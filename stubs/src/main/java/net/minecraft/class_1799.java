// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 implements class_9322 {
	public static final class_1799 field_8037 = new class_1799();

	private final class_1792 item;
	private int count;
	private int damage;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	private class_1799() {
		this.item = null;
		this.count = 0;
	}

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		this.count -= amount;
	}

	public int method_7914() {
		return method_7960() ? 1 : item.maxCount();
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 split = method_7972();
		split.method_7939(taken);
		method_7934(taken);
		return split;
	}

	/**
	 * Only the item's own maximum is read, so a damage limit set as a component on the stack is
	 * ignored, unlike Minecraft.
	 */
	public int method_7936() {
		return method_7960() ? 0 : item.maxDamage();
	}

	public int method_7919() {
		return damage;
	}

	public void method_7974(int damage) {
		this.damage = Math.max(0, Math.min(damage, method_7936()));
	}

	// Wears the stack by amount; at max damage it breaks (one item is used up).
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// Entity and slot are ignored and every call wears the stack, unlike Minecraft, which
		// skips client worlds and creative players, lets Unbreaking cancel wear and sends the
		// break event.
		if (method_7936() <= 0 || amount <= 0) {
			return;
		}
		method_7974(damage + amount);
		if (damage >= method_7936()) {
			method_7934(1);
		}
	}

	public void method_71012(int amount, class_1309 entity, class_1268 hand) {
		method_7970(amount, entity, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@Override
	public class_9323 method_57353() {
		return new class_9323() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> T method_58694(class_9331<? extends T> type) {
				if (components.containsKey(type)) {
					return (T) components.get(type);
				}
				return item == null ? null : (T) item.defaultComponent(type);
			}
		};
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.method_7909() == b.method_7909() && a.damage == b.damage && Objects.equals(a.components, b.components);
	}

	@Override
	public String toString() {
		return method_7947() + " " + method_7909();
	}
}
