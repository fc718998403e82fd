// Stand-in for Minecraft's ItemRenderState (class_10444).
package net.minecraft;

public class class_10444 {
	// The stack it shows (the stand-in has no item models to resolve).
	class_1799 stack = class_1799.field_8037;

	public boolean method_65606() {
		return stack.method_7960();
	}

	public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
		if (!method_65606()) {
			// The stack itself is submitted untinted, whereas Minecraft submits the layers of its
			// resolved model.
			queue.submit(stack, -1);
		}
	}
}
