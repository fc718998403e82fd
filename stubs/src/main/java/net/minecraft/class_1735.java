// Stand-in for Minecraft's Slot (class_1735).
package net.minecraft;

/**
 * Only inventory access is kept, with no take, pickup or callback methods as the game's slot has.
 */
public class class_1735 {
	public final class_1263 field_7871;
	private final int index;
	final int x;
	final int y;
	int id;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.field_7871 = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public class_1799 method_7677() {
		return field_7871.method_5438(index);
	}

	public boolean method_7681() {
		return !method_7677().method_7960();
	}

	public void method_53512(class_1799 stack) {
		field_7871.method_5447(index, stack);
		method_7668();
	}

	public void method_7668() {
		field_7871.method_5431();
	}

	public boolean method_7680(class_1799 stack) {
		return true;
	}

	public int method_7675() {
		return field_7871.method_5444();
	}

	public int method_7676(class_1799 stack) {
		return Math.min(method_7675(), stack.method_7914());
	}
}
