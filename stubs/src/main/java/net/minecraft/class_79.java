// Stand-in for Minecraft's LootPoolEntry (class_79).
package net.minecraft;

public abstract class class_79 {
	protected class_79() {
	}

	public abstract static class class_80<T extends class_80<T>> {
		protected abstract T getThisBuilder();

		public abstract class_79 build();
	}
}
