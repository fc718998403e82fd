// Stand-in for Minecraft's ServerCommonNetworkHandler (class_8609).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

// No connection: packets sent to the client are kept in a list.
public abstract class class_8609 {
	private final List<class_2596<?>> sentPackets = new ArrayList<>();

	protected class_8609(MinecraftServer server) {
	}

	public void method_14364(class_2596<?> packet) {
		this.sentPackets.add(packet);
	}
}
