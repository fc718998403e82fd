// Stand-in for Minecraft's ExplosiveProjectileEntity (class_1668).
package net.minecraft;

// Flies straight (no gravity) and is gone after its first hit, without exploding.
public abstract class class_1668 extends class_1676 {
	protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
		super(type, world);
	}

	protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, class_243 velocity, class_1937 world) {
		this(type, world);
		this.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
		this.method_18799(velocity);
		this.method_7432(owner);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
		if (!this.method_73183().method_8608()) {
			this.method_31472();
		}
	}
}
