// Stand-in for Minecraft's CatEntity (class_1451).
package net.minecraft;

public class class_1451 extends class_1321 {
	private boolean inSleepingPose;
	private class_1767 collarColor = class_1767.field_7964;

	public class_1451(class_1299<? extends class_1451> type, class_1937 world) {
		super(type, world);
	}

	// The game's sleep-with-owner goal, as a rule: a tamed, standing cat near its sleeping owner lies down.
	@Override
	public void method_5773() {
		super.method_5773();
		class_1309 owner = this.method_35057();
		this.inSleepingPose = this.method_6181() && !this.sitting && owner != null && owner.method_6113()
				&& owner.method_73189().method_1022(this.method_73189()) < 8.0;
	}

	public static class_5132.class_5133 method_26881() {
		return new class_5132.class_5133()
				.method_26868(class_5134.field_23716, 10.0)
				.method_26868(class_5134.field_23724, 0.0)
				.method_26868(class_5134.field_23721, 3.0);
	}

	// A kitten of the same type.
	public class_1451 method_6573(class_3218 world, class_1296 entity) {
		// Minecraft's kitten takes a parent's variant and, if tamed, the owner; none here.
		class_1297 child = this.method_5864().method_5883(world, class_3730.field_16461);
		return child instanceof class_1451 cat ? cat : null;
	}

	public class_1296 method_5613(class_3218 world, class_1296 entity) {
		return this.method_6573(world, entity);
	}

	public boolean method_16086() {
		return this.inSleepingPose;
	}

	public class_1767 method_16096() {
		return this.collarColor;
	}

	// Animation progress: the stand-in has no animation, only the pose.
	public float method_16082(float tickDelta) {
		return this.inSleepingPose ? 1.0F : 0.0F;
	}

	public float method_16091(float tickDelta) {
		return this.inSleepingPose ? 1.0F : 0.0F;
	}

	public float method_16095(float tickDelta) {
		return 0.0F;
	}

	public boolean method_61467() {
		if (!this.inSleepingPose) {
			return false;
		}
		class_238 box = new class_238(this.method_24515()).method_1009(2.0, 2.0, 2.0);
		return !this.method_73183().method_8390(class_1657.class, box, class_1657::method_6113).isEmpty();
	}
}
