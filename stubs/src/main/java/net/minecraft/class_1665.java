// Stand-in for Minecraft's PersistentProjectileEntity (class_1665).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
	private class_1799 stack;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
	}

	protected abstract class_1799 method_57314();

	public class_1799 method_54759() {
		// The default stack is built on the first call here, while the game builds it when the
		// projectile is constructed.
		if (this.stack == null) {
			this.stack = this.method_57314();
		}
		return this.stack;
	}
}
