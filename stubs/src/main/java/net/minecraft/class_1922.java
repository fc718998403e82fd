// Stand-in for Minecraft's BlockView (class_1922).
package net.minecraft;

import java.util.Optional;

public interface class_1922 {
	class_2680 method_8320(class_2338 pos);

	class_2586 method_8321(class_2338 pos);

	// Steps along the ray a twentieth of a block at a time; the first block whose shape (outline or collision, as the
	// context asks) or, when fluids count, whose fluid the ray crosses is hit.
	default class_3965 method_17742(class_3959 context) {
		class_243 start = context.method_17750();
		class_243 end = context.method_17747();
		class_243 delta = end.method_1020(start);
		// Sampling every 0.05 blocks, unlike Minecraft's exact block-by-block walk, lets a ray
		// that only clips a block's corner pass it by.
		int steps = Math.max(1, (int) Math.ceil(delta.method_1033() / 0.05));
		class_2338 last = null;
		for (int i = 0; i <= steps; i++) {
			class_2338 pos = class_2338.method_49638(start.method_1019(delta.method_1021((double) i / steps)));
			if (pos.equals(last)) {
				continue;
			}
			last = pos;
			class_2680 state = method_8320(pos);
			class_265 shape = context.getShapeType() == class_3959.class_3960.field_17559
					? state.method_26204().method_9530(state, this, pos, class_4970.NO_CONTEXT)
					: state.method_26220(this, pos);
			class_3965 hit = raycastBoxes(shape, pos, start, end);
			// Any fluid counts as a full cube and is tried only when the block's shape is missed,
			// unlike Minecraft, which uses the fluid's own shape and takes the nearer hit.
			if (hit == null && context.getFluidHandling() != class_3959.class_242.field_1348 && !state.method_26227().method_15769()) {
				hit = raycastBoxes(class_259.method_1077(), pos, start, end);
			}
			if (hit != null) {
				return hit;
			}
		}
		return class_3965.method_17778(end, facing(-delta.field_1352, -delta.field_1351, -delta.field_1350), class_2338.method_49638(end));
	}

	private static class_3965 raycastBoxes(class_265 shape, class_2338 pos, class_243 start, class_243 end) {
		class_3965 best = null;
		double bestDistance = Double.POSITIVE_INFINITY;
		for (class_238 local : shape.method_1090()) {
			class_238 box = local.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
			Optional<class_243> point = box.method_992(start, end);
			if (point.isPresent() && point.get().method_1022(start) < bestDistance) {
				class_243 p = point.get();
				bestDistance = p.method_1022(start);
				best = new class_3965(p, side(box, p), pos, false);
			}
		}
		return best;
	}

	private static class_2350 side(class_238 box, class_243 p) {
		double e = 1.0E-6;
		if (Math.abs(p.field_1351 - box.field_1325) < e) {
			return class_2350.field_11036;
		}
		if (Math.abs(p.field_1351 - box.field_1322) < e) {
			return class_2350.field_11033;
		}
		if (Math.abs(p.field_1352 - box.field_1323) < e) {
			return class_2350.field_11039;
		}
		if (Math.abs(p.field_1352 - box.field_1320) < e) {
			return class_2350.field_11034;
		}
		return Math.abs(p.field_1350 - box.field_1321) < e ? class_2350.field_11043 : class_2350.field_11035;
	}

	private static class_2350 facing(double x, double y, double z) {
		double ax = Math.abs(x);
		double ay = Math.abs(y);
		double az = Math.abs(z);
		if (ay >= ax && ay >= az) {
			return y >= 0 ? class_2350.field_11036 : class_2350.field_11033;
		}
		if (ax >= az) {
			return x >= 0 ? class_2350.field_11034 : class_2350.field_11039;
		}
		return z >= 0 ? class_2350.field_11035 : class_2350.field_11043;
	}
}
