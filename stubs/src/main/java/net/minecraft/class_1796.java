// Stand-in for Minecraft's ItemCooldownManager (class_1796).
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// Cooldowns are kept per item, as ticks left; the player's tick counts them down.
public class class_1796 {
	/**
	 * Keyed by item here, while the game keys cooldowns by cooldown group.
	 */
	private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

	public boolean method_7904(class_1799 stack) {
		return this.ticksLeft.containsKey(stack.method_7909());
	}

	public void method_62835(class_1799 stack, int duration) {
		if (duration > 0) {
			this.ticksLeft.put(stack.method_7909(), duration);
		} else {
			this.ticksLeft.remove(stack.method_7909());
		}
	}

	public void method_7903() {
		Iterator<Map.Entry<class_1792, Integer>> it = this.ticksLeft.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<class_1792, Integer> entry = it.next();
			if (entry.getValue() <= 1) {
				it.remove();
			} else {
				entry.setValue(entry.getValue() - 1);
			}
		}
	}
}
