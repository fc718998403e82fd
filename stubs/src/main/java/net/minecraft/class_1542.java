// Stand-in for Minecraft's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack = class_1799.field_8037;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
		super(type, world);
	}

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6052, world);
		this.method_5814(x, y, z);
		this.method_36456(this.field_5974.method_43057() * 360.0F);
		this.method_18800(this.field_5974.method_43058() * 0.2 - 0.1, 0.2, this.field_5974.method_43058() * 0.2 - 0.1);
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return this.stack;
	}

	// Falls, moves, and slows down (more on the ground).
	@Override
	public void method_5773() {
		if (!this.method_5740()) {
			this.method_5762(0.0, -this.method_7490(), 0.0);
		}
		super.method_5773();
		// A flat 0.5 on the ground; Minecraft uses the block's slipperiness times 0.98, 0.588 for
		// most blocks.
		double drag = this.method_24828() ? 0.5 : 0.98;
		class_243 velocity = this.method_18798();
		this.method_18800(velocity.field_1352 * drag, velocity.field_1351 * 0.98, velocity.field_1350 * drag);
	}

	@Override
	protected double method_7490() {
		return 0.04;
	}
}
