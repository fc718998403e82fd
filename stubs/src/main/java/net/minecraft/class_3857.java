// Stand-in for Minecraft's ThrownItemEntity (class_3857).
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
	private class_1799 stack;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	// Starts at the owner's eyes, less 0.1, as the game's thrown items do.
	public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
		this(type, world);
		this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
		this.method_16940(stack);
		this.method_7432(owner);
	}

	protected abstract class_1792 method_16942();

	public void method_16940(class_1799 stack) {
		this.stack = stack.method_7972();
	}

	@Override
	public class_1799 method_7495() {
		if (this.stack == null) {
			this.stack = new class_1799(this.method_16942());
		}
		return this.stack;
	}

	/**
	 * The game syncs the item through tracked data registered here; this stub keeps a plain field.
	 */
	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	public double method_7490() {
		return 0.03;
	}
}
