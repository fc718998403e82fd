// Stand-in for Minecraft's BooleanProperty (class_2746).
package net.minecraft;

import java.util.List;

public final class class_2746 extends class_2769<Boolean> {
	private static final List<Boolean> VALUES = List.of(true, false);

	protected class_2746(String name) {
		super(name, Boolean.class);
	}

	@Override
	List<Boolean> values() {
		return VALUES;
	}
}
