// Stand-in for Minecraft's SimpleInventory (class_1277).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
	private final int size;
	private final class_2371<class_1799> heldStacks;
	private final List<class_1265> listeners = new ArrayList<>();

	public class_1277(int size) {
		this.size = size;
		this.heldStacks = class_2371.method_10213(size, class_1799.field_8037);
	}

	public void method_5489(class_1265 listener) {
		listeners.add(listener);
	}

	@Override
	public int method_5439() {
		return size;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= 0 && slot < size ? heldStacks.get(slot) : class_1799.field_8037;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		heldStacks.set(slot, stack);
		int max = Math.min(method_5444(), stack.method_7914());
		if (stack.method_7947() > max) {
			stack.method_7939(max);
		}
		method_5431();
	}

	@Override
	public void method_5431() {
		for (class_1265 listener : List.copyOf(listeners)) {
			listener.method_5453(this);
		}
	}

	// True when some slot is empty or holds the same item with room left.
	public boolean method_27070(class_1799 stack) {
		for (class_1799 held : heldStacks) {
			if (held.method_7960() || class_1799.method_31577(held, stack) && held.method_7947() < held.method_7914()) {
				return true;
			}
		}
		return false;
	}
}
