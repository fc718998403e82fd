// Stand-in for Minecraft's RaycastContext (class_3959).
package net.minecraft;

public class class_3959 {
	private final class_243 start;
	private final class_243 end;
	private final class_3960 shapeType;
	private final class_242 fluidHandling;

	/**
	 * The entity is dropped here; the game builds its shape context from it.
	 */
	public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
		this.start = start;
		this.end = end;
		this.shapeType = shapeType;
		this.fluidHandling = fluidHandling;
	}

	public class_243 method_17750() {
		return start;
	}

	public class_243 method_17747() {
		return end;
	}

	// Host: the raycast (World) reads which shapes and fluids stop the ray.
	public class_3960 getShapeType() {
		return shapeType;
	}

	public class_242 getFluidHandling() {
		return fluidHandling;
	}

	public enum class_3960 {
		field_17559
	}

	public enum class_242 {
		field_1348,
		field_1347
	}
}
