// Stand-in for Minecraft's ClientPlayerEntity (class_746).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
	class_1934 gameMode = class_1934.field_9215;

	public class_746(class_638 world, GameProfile profile) {
		super(world, profile);
	}

	@Override
	public class_1934 method_68876() {
		return gameMode;
	}

	// The jump key makes the player jump, as the client's input does.
	@Override
	public void method_6007() {
		this.field_6282 = class_310.method_1551().field_1690.field_1903.method_1434();
		super.method_6007();
	}
}
