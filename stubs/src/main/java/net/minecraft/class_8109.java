// Stand-in for Minecraft's DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
	private static final class_5321<class_8110> MAGIC = vanilla("magic");
	private static final class_5321<class_8110> MOB_ATTACK = vanilla("mob_attack");

	private final class_2378<class_8110> registry;

	public class_8109(class_5455 registryManager) {
		this.registry = registryManager.method_30530(class_7924.field_42534);
	}

	private static class_5321<class_8110> vanilla(String path) {
		return class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("minecraft", path));
	}

	public final class_1282 method_48795(class_5321<class_8110> key) {
		return new class_1282(registry.method_46747(key));
	}

	public final class_1282 method_48797(class_5321<class_8110> key, class_1297 source, class_1297 attacker) {
		return new class_1282(registry.method_46747(key), source, attacker);
	}

	public class_1282 method_48812(class_1309 attacker) {
		return new class_1282(registry.method_46747(MOB_ATTACK), attacker);
	}

	/**
	 * Each call builds a new magic source. Minecraft builds that source once, when DamageSources
	 * is made, and returns the same one every time.
	 */
	public class_1282 method_48831() {
		return method_48795(MAGIC);
	}
}
