// Stand-in for Minecraft's ScreenHandler (class_1703).
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	public final int field_7763;
	private final class_3917<?> type;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	public class_3917<?> method_17358() {
		// This gives null when the handler was built with a null type, where the game throws
		// UnsupportedOperationException.
		return type;
	}

	public static void method_17359(class_1263 inventory, int expectedSize) {
		int size = inventory.method_5439();
		if (size < expectedSize) {
			throw new IllegalArgumentException("Container size " + size + " is smaller than expected " + expectedSize);
		}
	}

	protected class_1735 method_7621(class_1735 slot) {
		// Unlike the game, no tracked-stack entries are added for syncing.
		slot.id = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);

	// The cursor stack is not modelled, so closing has nothing to give back.
	public void method_7595(class_1657 player) {
	}

	// The game's shift-click merge: fill matching stacks first, then the first empty slot that accepts it.
	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean inserted = false;
		int i = fromLast ? endIndex - 1 : startIndex;
		if (stack.method_7914() > 1 && stack.method_7919() == 0) {
			while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
				class_1735 slot = field_7761.get(i);
				class_1799 held = slot.method_7677();
				if (!held.method_7960() && class_1799.method_31577(stack, held)) {
					int total = held.method_7947() + stack.method_7947();
					int max = slot.method_7676(held);
					if (total <= max) {
						stack.method_7939(0);
						held.method_7939(total);
						slot.method_7668();
						inserted = true;
					} else if (held.method_7947() < max) {
						stack.method_7934(max - held.method_7947());
						held.method_7939(max);
						slot.method_7668();
						inserted = true;
					}
				}
				i += fromLast ? -1 : 1;
			}
		}
		if (!stack.method_7960()) {
			i = fromLast ? endIndex - 1 : startIndex;
			while (fromLast ? i >= startIndex : i < endIndex) {
				class_1735 slot = field_7761.get(i);
				if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
					int max = slot.method_7676(stack);
					slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), max)));
					slot.method_7668();
					inserted = true;
					break;
				}
				i += fromLast ? -1 : 1;
			}
		}
		return inserted;
	}
}
