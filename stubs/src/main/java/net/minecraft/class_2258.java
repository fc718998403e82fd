// Stand-in for Minecraft's BubbleColumnBlock (class_2258).
package net.minecraft;

public class class_2258 extends class_2248 {
	public class_2258(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1073();
	}

	@Override
	class_3610 fluidState(class_2680 state) {
		return class_3610.WATER;
	}
}
