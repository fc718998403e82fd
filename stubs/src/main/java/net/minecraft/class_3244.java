// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 extends class_8609 {
	public class_3222 field_14140;

	// The game's constructor also takes the connection and the client's data, which nothing here has.
	public class_3244(MinecraftServer server, class_3222 player) {
		super(server);
		this.field_14140 = player;
		player.field_13987 = this;
	}

	public class_3222 method_32311() {
		return this.field_14140;
	}
}
