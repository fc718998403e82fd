// Stand-in for Minecraft's BlockEntityRendererFactory (class_5614).
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586, S extends class_11954> {
	class_827<T, S> method_32142(class_5615 context);

	class class_5615 {
	}
}
