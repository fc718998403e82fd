// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

/**
 * Unlike the game's damage source, which can carry a stored position, this stub keeps none.
 */
public class class_1282 {
	private final class_6880<class_8110> type;
	private final class_1297 source;
	private final class_1297 attacker;

	public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
		this.type = type;
		this.source = source;
		this.attacker = attacker;
	}

	public class_1282(class_6880<class_8110> type, class_1297 attacker) {
		this(type, attacker, attacker);
	}

	public class_1282(class_6880<class_8110> type) {
		this(type, null, null);
	}

	public boolean method_60489() {
		return source == attacker;
	}

	public class_1297 method_5526() {
		return source;
	}

	public class_1297 method_5529() {
		return attacker;
	}

	public String method_5525() {
		return type.comp_349().msgId();
	}

	public boolean method_49708(class_5321<class_8110> key) {
		return type.method_40230().map(k -> k == key || k.method_29177().equals(key.method_29177())).orElse(false);
	}

	@Override
	public String toString() {
		return "DamageSource (" + method_5525() + ")";
	}
}
