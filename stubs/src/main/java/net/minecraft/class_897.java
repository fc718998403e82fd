// Stand-in for Minecraft's EntityRenderer (class_897).
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
	private float shadowRadius;

	/**
	 * Ignores the context, which Minecraft's renderer reads for its dispatcher and text renderer.
	 */
	protected class_897(class_5617.class_5618 context) {
	}

	public abstract S method_55269();

	public void method_62354(T entity, S state, float tickDelta) {
		class_238 box = entity.method_5829();
		state.field_53328 = entity.field_6012 + tickDelta;
		state.field_53329 = (float) (box.field_1320 - box.field_1323);
		state.field_53330 = entity.method_17682();
	}

	// Name tags and shadows are not drawn by the stand-in.
	public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
	}

	protected float method_55831(S state) {
		return shadowRadius;
	}

	void setShadowRadius(float shadowRadius) {
		this.shadowRadius = shadowRadius;
	}
}
