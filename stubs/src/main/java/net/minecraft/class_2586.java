// Stand-in for Minecraft's BlockEntity (class_2586).
package net.minecraft;

public abstract class class_2586 {
	final class_2591<?> type;
	protected final class_2338 pos;
	protected class_1937 world;
	private class_2680 cachedState;
	boolean removed;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.pos = pos;
		this.cachedState = state;
	}

	public class_1937 method_10997() {
		return world;
	}

	public class_2338 method_11016() {
		return pos;
	}

	public class_2680 method_11010() {
		return cachedState;
	}

	void setCachedState(class_2680 state) {
		this.cachedState = state;
	}

	protected void method_11014(class_11368 view) {
	}

	protected void method_11007(class_11372 view) {
	}

	public void method_5431() {
		if (world != null) {
			method_31663(world, pos, cachedState);
		}
	}

	// Chunk saving is not modelled: nothing to mark.
	protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {
	}

	public class_2596<class_2602> method_38235() {
		return null;
	}

	public class_2487 method_16887(class_7225.class_7874 registries) {
		return new class_2487();
	}

	// Saving through views is the host's (the stand-in keeps block entities in memory): an empty compound.
	public final class_2487 method_38244(class_7225.class_7874 registries) {
		return new class_2487();
	}
}
