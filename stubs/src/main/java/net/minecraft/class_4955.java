// Stand-in for Minecraft's AbstractSlowingParticle (class_4955).
package net.minecraft;

public abstract class class_4955 extends class_3940 {
	protected class_4955(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_1058 sprite) {
		super(world, x, y, z, velocityX, velocityY, velocityZ, sprite);
		this.field_28786 = 0.96F;
	}
}
