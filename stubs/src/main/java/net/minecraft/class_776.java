// Stand-in for Minecraft's BlockRenderManager (class_776).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_776 {
	// For the host: the block states rendered as entities, in order (there are no block models to draw).
	public final List<class_2680> rendered = new ArrayList<>();

	public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		rendered.add(state);
	}
}
