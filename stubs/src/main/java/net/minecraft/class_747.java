// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory (class_747).
package net.minecraft;

public final class class_747 implements class_3908 {
	private final class_1270 baseFactory;

	public class_747(class_1270 baseFactory, class_2561 name) {
		this.baseFactory = baseFactory;
	}

	@Override
	public class_1703 method_5364(int syncId, class_1661 playerInventory, class_1657 player) {
		return baseFactory.method_5364(syncId, playerInventory, player);
	}
}
