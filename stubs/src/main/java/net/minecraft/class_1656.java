// Stand-in for Minecraft's PlayerAbilities (class_1656).
package net.minecraft;

public class class_1656 {
	public boolean field_7480;
	public boolean field_7479;
	public boolean field_7478;
	public boolean field_7477;
	public boolean field_7476 = true;
	/**
	 * Minecraft also keeps a walk speed here.
	 */
	private float field_7481 = 0.05F;

	public float method_7252() {
		return this.field_7481;
	}

	public void method_7248(float flySpeed) {
		this.field_7481 = flySpeed;
	}
}
