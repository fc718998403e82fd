// Stand-in for Minecraft's SitGoal (class_1386).
package net.minecraft;

// A tamed pet told to sit takes the sitting pose while on the ground and out of water.
public class class_1386 extends class_1352 {
	private final class_1321 tameable;

	public class_1386(class_1321 tameable) {
		this.tameable = tameable;
	}

	@Override
	public boolean method_6264() {
		// Lacks Minecraft's nearby-owner-under-attack check.
		return this.tameable.method_6181() && this.tameable.sitting && !this.tameable.method_5799() && this.tameable.method_24828();
	}

	@Override
	public boolean method_6266() {
		return this.tameable.sitting;
	}

	@Override
	public void method_6269() {
		this.tameable.inSittingPose = true;
	}

	@Override
	public void method_6270() {
		this.tameable.inSittingPose = false;
	}
}
