// Stand-in for Minecraft's DataComponentTypes (class_9334).
package net.minecraft;

public class class_9334 {
	public static final class_9331<class_2561> field_50239 = register("item_name");
	public static final class_9331<class_9290> field_49632 = register("lore");
	public static final class_9331<class_9304> field_49633 = register("enchantments");
	public static final class_9331<class_9288> field_49622 = register("container");
	public static final class_9331<class_9296> field_49617 = register("profile");
	public static final class_9331<class_2960> field_54199 = register("item_model");

	/**
	 * Registers each type with no codecs, whereas Minecraft gives each its own.
	 */
	private static <T> class_9331<T> register(String id) {
		return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("minecraft", id), class_9331.<T>method_57873().method_57880());
	}
}
