// Stand-in for Minecraft's ContainerComponent (class_9288).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9288 {
	public static final class_9288 field_49334 = new class_9288(List.of());

	private final List<class_1799> stacks;

	private class_9288(List<class_1799> stacks) {
		this.stacks = stacks;
	}

	public static class_9288 method_57493(List<class_1799> stacks) {
		int last = stacks.size() - 1;
		while (last >= 0 && stacks.get(last).method_7960()) {
			last--;
		}
		if (last < 0) {
			return field_49334;
		}
		List<class_1799> copies = new ArrayList<>();
		for (int i = 0; i <= last; i++) {
			copies.add(stacks.get(i).method_7972());
		}
		return new class_9288(List.copyOf(copies));
	}

	public void method_57492(class_2371<class_1799> target) {
		for (int i = 0; i < target.size(); i++) {
			target.set(i, i < stacks.size() ? stacks.get(i).method_7972() : class_1799.field_8037);
		}
	}

	public Iterable<class_1799> method_59714() {
		return stacks.stream().filter(stack -> !stack.method_7960()).toList();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof class_9288 other) || other.stacks.size() != stacks.size()) {
			return false;
		}
		for (int i = 0; i < stacks.size(); i++) {
			class_1799 a = stacks.get(i);
			class_1799 b = other.stacks.get(i);
			if (a.method_7947() != b.method_7947() || !class_1799.method_31577(a, b)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 1;
		for (class_1799 stack : stacks) {
			hash = 31 * hash + stack.method_7909().hashCode() * 31 + stack.method_7947();
		}
		return hash;
	}
}
