// Stand-in for Minecraft's VertexConsumerProvider (class_4597).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_4597 {
	// A buffer for each render layer asked for, kept until drawn.
	class class_4598 implements class_4597 {
		public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();

		public class_4588 method_73477(class_1921 layer) {
			return buffers.computeIfAbsent(layer, l -> new class_4588());
		}
	}
}
