// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;

import java.util.Arrays;

// Slots 0-8 are the hotbar, 9-35 the rest of the main inventory, 36-39 armor and 40 the off hand.
public class class_1661 implements class_1263 {
	private static final int MAIN_SIZE = 36;
	static final int OFF_HAND_SLOT = 40;

	public final class_1657 field_7546;
	private final class_1799[] stacks = new class_1799[41];
	private int selectedSlot;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
		Arrays.fill(this.stacks, class_1799.field_8037);
	}

	public int getSelectedSlot() {
		return this.selectedSlot;
	}

	public void setSelectedSlot(int slot) {
		if (slot >= 0 && slot < 9) {
			this.selectedSlot = slot;
		}
	}

	public class_1799 getSelectedStack() {
		return this.stacks[this.selectedSlot];
	}

	@Override
	public int method_5439() {
		return this.stacks.length;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= 0 && slot < this.stacks.length ? this.stacks[slot] : class_1799.field_8037;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		if (slot >= 0 && slot < this.stacks.length) {
			this.stacks[slot] = stack == null ? class_1799.field_8037 : stack;
		}
	}

	/**
	 * Does nothing here, unlike the game's inventory, which bumps a change counter on every call.
	 */
	@Override
	public void method_5431() {
	}

	// The game's rule: top up matching stacks (selected slot, off hand, then the main slots in order),
	// then fill empty main slots. The given stack is used up by what went in.
	public boolean method_7394(class_1799 stack) {
		if (stack.method_7960()) {
			return false;
		}
		int before = stack.method_7947();
		mergeInto(this.selectedSlot, stack);
		mergeInto(OFF_HAND_SLOT, stack);
		for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
			mergeInto(i, stack);
		}
		for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
			if (this.stacks[i].method_7960()) {
				int moved = Math.min(stack.method_7947(), Math.min(stack.method_7914(), method_5444()));
				class_1799 placed = stack.method_7972();
				placed.method_7939(moved);
				this.stacks[i] = placed;
				stack.method_7934(moved);
			}
		}
		if (stack.method_7947() == before && this.field_7546.method_31549().field_7477) {
			stack.method_7939(0);
			return true;
		}
		return stack.method_7947() < before;
	}

	private void mergeInto(int slot, class_1799 stack) {
		class_1799 held = this.stacks[slot];
		if (stack.method_7960() || held.method_7960() || !class_1799.method_31577(held, stack)) {
			return;
		}
		int room = Math.min(held.method_7914(), method_5444()) - held.method_7947();
		if (room > 0) {
			int moved = Math.min(room, stack.method_7947());
			held.method_7939(held.method_7947() + moved);
			stack.method_7934(moved);
		}
	}
}
