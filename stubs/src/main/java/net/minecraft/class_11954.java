// Stand-in for Minecraft's BlockEntityRenderState (class_11954).
package net.minecraft;

public class class_11954 {
	public class_2338 pos;
	public class_2680 blockState;
	public class_11683.class_11792 crumblingOverlay;

	public static void method_74399(class_2586 blockEntity, class_11954 state, class_11683.class_11792 crumblingOverlay) {
		// Only position, block state and overlay are set, whereas Minecraft also fills in the
		// light.
		state.pos = blockEntity.method_11016();
		state.blockState = blockEntity.method_11010();
		state.crumblingOverlay = crumblingOverlay;
	}
}
