// Stand-in for Minecraft's BlockEntityType (class_2591).
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
	/**
	 * Both arguments are ignored here; the game keeps them to create block entities and to check
	 * states.
	 */
	public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
	}

	@FunctionalInterface
	public interface class_5559<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
}
