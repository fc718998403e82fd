// Stand-in for Minecraft's CreeperEntity (class_1548).
package net.minecraft;

public class class_1548 extends class_1588 {
	private int currentFuseTime;

	public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
		super(type, world);
	}

	// With its target within 3 blocks the fuse burns; after 30 ticks the creeper explodes.
	@Override
	public void method_5773() {
		super.method_5773();
		if (!this.method_5805() || !(this.method_73183() instanceof class_3218)) {
			return;
		}
		class_1309 target = this.method_5968();
		boolean near = target != null && target.method_5805() && target.method_73189().method_1022(this.method_73189()) < 3.0;
		// Minecraft keeps the fuse burning until the target is 7 blocks away.
		this.currentFuseTime = near ? this.currentFuseTime + 1 : Math.max(0, this.currentFuseTime - 1);
		if (this.currentFuseTime >= 30) {
			this.method_7006();
		}
	}

	private void method_7006() {
		if (this.method_73183() instanceof class_3218 world) {
			world.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 3.0F, class_1937.class_7867.field_40890);
			this.method_7001();
			this.method_31472();
		}
	}

	// The game leaves a cloud of the creeper's effects; the stand-in has no cloud entity.
	private void method_7001() {
	}
}
