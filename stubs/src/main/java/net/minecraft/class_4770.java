// Stand-in for Minecraft's AbstractFireBlock (class_4770).
package net.minecraft;

public abstract class class_4770 extends class_2248 {
	public class_4770(class_4970.class_2251 settings, float damage) {
		super(settings);
	}

	private static final class_265 BASE_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return BASE_SHAPE;
	}

	// Fire goes into an air block that stands on a block with a solid top.
	public static boolean method_30032(class_1937 world, class_2338 pos, class_2350 direction) {
		if (!world.method_8320(pos).method_26215()) {
			return false;
		}
		// The game also accepts flammable neighbours and portal frames; this stub does not.
		class_2338 below = pos.method_10074();
		return world.method_8320(below).method_26206(world, below, class_2350.field_11036);
	}
}
