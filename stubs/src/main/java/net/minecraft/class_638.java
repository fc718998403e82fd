// Stand-in for Minecraft's ClientWorld (class_638).
package net.minecraft;

import java.util.ArrayList;

public class class_638 extends class_1937 {
	// The registries the server sends on join: the same as the server's.
	private final class_5455 registryManager = class_5455.ofClassPath();

	public class_638() {
		super(true);
	}

	@Override
	public class_5455 method_30349() {
		return registryManager;
	}

	// The particle goes to the client's particle manager, as the game's world renderer hands it on.
	@Override
	public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		super.method_8406(parameters, x, y, z, velocityX, velocityY, velocityZ);
		class_310.method_1551().field_1713.method_3056(parameters, x, y, z, velocityX, velocityY, velocityZ);
	}

	public void method_18116() {
		for (class_1297 entity : new ArrayList<>(getEntities())) {
			if (!entity.method_31481()) {
				entity.method_5773();
			}
		}
		getEntities().removeIf(class_1297::method_31481);
	}
}
