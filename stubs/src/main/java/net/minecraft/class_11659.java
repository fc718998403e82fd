// Stand-in for Minecraft's OrderedRenderCommandQueue (class_11659): what is submitted is recorded, not drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11659 {
	// What was submitted: a model, model part, block state or item stack, its order and tint (ARGB, -1: none).
	public record Submitted(Object what, int order, int color) {
	}

	public final List<Submitted> submitted;
	private final int order;

	public class_11659() {
		this(new ArrayList<>(), 0);
	}

	private class_11659(List<Submitted> submitted, int order) {
		this.submitted = submitted;
		this.order = order;
	}

	// The queue of this order, drawn after lower orders.
	public class_11659 method_73529(int order) {
		return new class_11659(submitted, order);
	}

	public <S> void method_73490(class_583<? super S> model, S state, class_4587 matrices, class_1921 renderLayer, int light, int overlay,
			int tintedColor, class_1058 sprite, int outlineColor, class_11683.class_11792 crumblingOverlay) {
		// Only the model and its tint are kept, whereas Minecraft queues the state, transforms,
		// light and overlay too.
		submit(model, tintedColor);
	}

	public void method_73492(class_630 part, class_4587 matrices, class_1921 renderLayer, int light, int overlay, class_1058 sprite,
			int tintedColor, class_11683.class_11792 crumblingOverlay) {
		submit(part, tintedColor);
	}

	public void method_73493(class_630 part, class_4587 matrices, class_1921 renderLayer, int light, int overlay, class_1058 sprite,
			boolean sheeted, boolean hasGlint) {
		submit(part, -1);
	}

	public void method_73481(class_4587 matrices, class_2680 state, int light, int overlay, int outlineColor) {
		submit(state, -1);
	}

	void submit(Object what, int color) {
		submitted.add(new Submitted(what, order, color));
	}
}
