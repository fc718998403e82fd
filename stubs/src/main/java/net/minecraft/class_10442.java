// Stand-in for Minecraft's ItemModelManager (class_10442).
package net.minecraft;

public class class_10442 {
	/**
	 * Only stores the stack, unlike the game's model update.
	 */
	public void method_65596(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, class_1309 entity,
			int seed) {
		state.stack = stack;
	}
}
