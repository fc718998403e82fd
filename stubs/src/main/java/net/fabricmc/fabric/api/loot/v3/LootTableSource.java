// Stand-in for Fabric API's LootTableSource.
package net.fabricmc.fabric.api.loot.v3;

/**
 * Only VANILLA exists here; Fabric API also has MOD, DATA_PACK and REPLACED.
 */
public enum LootTableSource {
	VANILLA(true);

	private final boolean builtin;

	LootTableSource(boolean builtin) {
		this.builtin = builtin;
	}

	public boolean isBuiltin() {
		return builtin;
	}
}
