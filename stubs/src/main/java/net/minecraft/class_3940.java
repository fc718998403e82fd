// Stand-in for Minecraft's BillboardParticle (class_3940).
package net.minecraft;

public abstract class class_3940 extends class_703 {
	protected float field_17867 = 0.1F * (this.field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
	protected float field_62633 = 1.0F;
	protected float field_62634 = 1.0F;
	protected float field_62635 = 1.0F;
	protected float field_62636 = 1.0F;
	protected float field_62637;
	protected float field_62638;
	protected class_1058 sprite;

	protected class_3940(class_638 world, double x, double y, double z, class_1058 sprite) {
		super(world, x, y, z);
		this.sprite = sprite;
	}

	protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_1058 sprite) {
		super(world, x, y, z, velocityX, velocityY, velocityZ);
		this.sprite = sprite;
	}

	@Override
	public class_703 method_3087(float scale) {
		this.field_17867 *= scale;
		return super.method_3087(scale);
	}

	public void method_74305(float red, float green, float blue) {
		this.field_62633 = red;
		this.field_62634 = green;
		this.field_62635 = blue;
	}

	public void method_74308(float alpha) {
		this.field_62636 = alpha;
	}

	protected void method_74307(class_1058 sprite) {
		this.sprite = sprite;
	}

	public void method_74306(class_4002 spriteProvider) {
		if (!this.field_3843) {
			this.method_74307(spriteProvider.method_18138(this.field_3866, this.field_3847));
		}
	}

	protected abstract class_11941 method_74255();

	// For the host: the colour it is drawn in (ARGB).
	public int color() {
		return (int) (this.field_62636 * 255) << 24 | (int) (this.field_62633 * 255) << 16 | (int) (this.field_62634 * 255) << 8 | (int) (this.field_62635 * 255);
	}

	// Which atlas and blending it is drawn with.
	public enum class_11941 {
		field_62640,
		field_62641
	}
}
