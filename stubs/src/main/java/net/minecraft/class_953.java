// Stand-in for Minecraft's FlyingItemEntityRenderer (class_953).
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T, class_953.State> {
	public class_953(class_5617.class_5618 context) {
		super(context);
	}

	@Override
	public State method_55269() {
		return new State();
	}

	@Override
	public void method_62354(T entity, State state, float tickDelta) {
		super.method_62354(entity, state, tickDelta);
		class_310.method_1551().method_65386().method_65596(state.item, entity.method_7495(), class_811.field_4318, entity.method_73183(), null, 0);
	}

	// The item, facing the camera.
	@Override
	public void method_3936(State state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
		// Draws at fixed full brightness, without the game's scaling and camera-facing rotation.
		state.item.method_65604(matrices, queue, class_765.method_23687(15, 15), class_4608.field_21444, state.field_61821);
	}

	// The game's FlyingItemEntityRenderState: the item it shows.
	public static class State extends class_10017 {
		public final class_10444 item = new class_10444();
	}
}
