// Stand-in for Minecraft's Particle (class_703).
package net.minecraft;

public abstract class class_703 {
	protected double field_3858;
	protected double field_3838;
	protected double field_3856;
	protected double field_3874;
	protected double field_3854;
	protected double field_3871;
	protected double field_3852;
	protected double field_3869;
	protected double field_3850;
	protected boolean field_3843;
	protected int field_3866;
	protected int field_3847;
	protected float field_3844;
	protected float field_28786 = 0.98F;
	protected final class_5819 field_3840 = class_5819.method_43047();

	protected class_703(class_638 world, double x, double y, double z) {
		this.field_3858 = this.field_3874 = x;
		this.field_3838 = this.field_3854 = y;
		this.field_3856 = this.field_3871 = z;
		this.field_3847 = (int) (4.0F / (this.field_3840.method_43057() * 0.9F + 0.1F));
	}

	protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		this(world, x, y, z);
		this.field_3852 = velocityX;
		this.field_3869 = velocityY;
		this.field_3850 = velocityZ;
	}

	// Ages, then falls by its gravity and moves by its velocity, slowed by its velocity multiplier; past its max age it dies.
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
			return;
		}
		this.field_3869 -= 0.04 * this.field_3844;
		this.method_3069(this.field_3852, this.field_3869, this.field_3850);
		this.field_3852 *= this.field_28786;
		this.field_3869 *= this.field_28786;
		this.field_3850 *= this.field_28786;
	}

	// Particles pass through blocks in the stand-in.
	public void method_3069(double dx, double dy, double dz) {
		this.field_3874 += dx;
		this.field_3854 += dy;
		this.field_3871 += dz;
	}

	public void method_3077(int maxAge) {
		this.field_3847 = maxAge;
	}

	public void method_3085() {
		this.field_3843 = true;
	}

	public class_703 method_3087(float scale) {
		return this;
	}

	// The stand-in world has no light: full brightness.
	protected int method_3068(float tint) {
		return class_765.method_23687(15, 15);
	}
}
