// Stand-in for Minecraft's SetCountLootFunction (class_141).
package net.minecraft;

public class class_141 extends class_120 {
	/**
	 * Drops countRange, which Minecraft stores.
	 */
	private class_141(class_5658 countRange) {
	}

	public static class_120.class_121<?> method_621(class_5658 countRange) {
		final class Builder extends class_120.class_121<Builder> {
			@Override
			public class_117 build() {
				return new class_141(countRange);
			}
		}
		return new Builder();
	}
}
