// Stand-in for Minecraft's LootPool (class_55).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
	private final List<class_79> entries;

	/**
	 * Rolls are dropped here; the game's pool keeps them for rolling.
	 */
	private class_55(List<class_79> entries, class_5658 rolls) {
		this.entries = List.copyOf(entries);
	}

	public List<class_79> getEntries() {
		return entries;
	}

	public static class_56 method_347() {
		return new class_56();
	}

	public static class class_56 {
		private final List<class_79> entries = new ArrayList<>();
		private class_5658 rolls = class_44.method_32448(1.0F);

		public class_56 method_351(class_79.class_80<?> entry) {
			entries.add(entry.build());
			return this;
		}

		public class_56 method_352(class_5658 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_55 method_355() {
			return new class_55(entries, rolls);
		}
	}
}
