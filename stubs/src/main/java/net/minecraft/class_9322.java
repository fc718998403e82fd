// Stand-in for Minecraft's ComponentHolder (class_9322).
package net.minecraft;

public interface class_9322 extends class_9473 {
	class_9323 method_57353();

	@Override
	default <T> T method_58694(class_9331<? extends T> type) {
		return method_57353().method_58694(type);
	}
}
