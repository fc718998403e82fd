// Stand-in for Minecraft's ItemEntry (class_77).
package net.minecraft;

import java.util.List;

public class class_77 extends class_85 {
	private final class_1792 item;

	private class_77(class_1792 item, int weight, List<class_117> functions) {
		super(weight, functions);
		this.item = item;
	}

	public class_1792 getItem() {
		return item;
	}

	public static class_85.class_86<?> method_411(class_1935 drop) {
		final class Builder extends class_85.class_86<Builder> {
			@Override
			protected Builder getThisBuilder() {
				return this;
			}

			@Override
			public class_79 build() {
				return new class_77(drop.method_8389(), weight, functions);
			}
		}
		return new Builder();
	}
}
