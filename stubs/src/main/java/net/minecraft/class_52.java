// Stand-in for Minecraft's LootTable (class_52).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
	private final List<class_55> pools;

	private class_52(List<class_55> pools) {
		this.pools = List.copyOf(pools);
	}

	public List<class_55> getPools() {
		return pools;
	}

	public static class class_53 {
		private final List<class_55> pools = new ArrayList<>();

		public class_53() {
		}

		// Fabric API's FabricLootTableBuilder.pool(LootPool), injected into the game's builder.
		public class_53 pool(class_55 pool) {
			pools.add(pool);
			return this;
		}

		public class_52 build() {
			return new class_52(pools);
		}
	}
}
