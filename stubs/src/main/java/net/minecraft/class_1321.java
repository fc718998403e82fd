// Stand-in for Minecraft's TameableEntity (class_1321).
package net.minecraft;

public abstract class class_1321 extends class_1296 implements class_6025 {
	private boolean tamed;
	private class_1309 owner;
	boolean sitting;
	boolean inSittingPose;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6181() {
		return this.tamed;
	}

	/**
	 * Ignores updateAttributes; Minecraft's version refreshes the pet's attributes when it is
	 * true.
	 */
	public void method_6173(boolean tamed, boolean updateAttributes) {
		this.tamed = tamed;
	}

	public void method_6174(class_1309 owner) {
		this.owner = owner;
	}

	@Override
	public class_1309 method_35057() {
		return this.owner;
	}

	public void method_24346(boolean sitting) {
		this.sitting = sitting;
	}

	public boolean method_6172() {
		return this.inSittingPose;
	}
}
