// Stand-in for Minecraft's DragonFireballEntity (class_1670).
package net.minecraft;

// Flies straight (no gravity) and is gone after its first hit, without exploding.
public class class_1670 extends class_1676 {
	public class_1670(class_1299<? extends class_1670> type, class_1937 world) {
		super(type, world);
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
