// Stand-in for Minecraft's VoxelShape (class_265): a list of boxes.
package net.minecraft;

import java.util.List;

public class class_265 {
	private final List<class_238> boxes;

	class_265(List<class_238> boxes) {
		this.boxes = List.copyOf(boxes);
	}

	public boolean method_1110() {
		return boxes.isEmpty();
	}

	public List<class_238> method_1090() {
		return boxes;
	}

	public class_238 method_1107() {
		if (boxes.isEmpty()) {
			throw new UnsupportedOperationException("No bounds for empty shape.");
		}
		double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY, minZ = Double.POSITIVE_INFINITY;
		double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY, maxZ = Double.NEGATIVE_INFINITY;
		for (class_238 box : boxes) {
			minX = Math.min(minX, box.field_1323);
			minY = Math.min(minY, box.field_1322);
			minZ = Math.min(minZ, box.field_1321);
			maxX = Math.max(maxX, box.field_1320);
			maxY = Math.max(maxY, box.field_1325);
			maxZ = Math.max(maxZ, box.field_1324);
		}
		return new class_238(minX, minY, minZ, maxX, maxY, maxZ);
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
