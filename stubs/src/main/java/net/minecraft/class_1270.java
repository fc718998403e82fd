// Stand-in for Minecraft's ScreenHandlerFactory (class_1270).
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
	class_1703 method_5364(int syncId, class_1661 playerInventory, class_1657 player);
}
