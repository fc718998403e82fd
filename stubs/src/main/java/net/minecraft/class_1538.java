// Stand-in for Minecraft's LightningEntity (class_1538).
package net.minecraft;

// Lives a few ticks and is gone; the stand-in's bolt neither burns nor strikes.
public class class_1538 extends class_1297 {
	private boolean cosmetic;
	private int ambientTick = 2;

	public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
		super(type, world);
	}

	public void method_29498(boolean cosmetic) {
		this.cosmetic = cosmetic;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (--this.ambientTick < 0) {
			this.method_31472();
		}
	}
}
