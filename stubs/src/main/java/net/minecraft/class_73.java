// Stand-in for Minecraft's EmptyEntry (class_73).
package net.minecraft;

import java.util.List;

public class class_73 extends class_85 {
	private class_73(int weight, List<class_117> functions) {
		super(weight, functions);
	}

	public static class_85.class_86<?> method_401() {
		final class Builder extends class_85.class_86<Builder> {
			@Override
			protected Builder getThisBuilder() {
				return this;
			}

			@Override
			public class_79 build() {
				return new class_73(weight, functions);
			}
		}
		return new Builder();
	}
}
