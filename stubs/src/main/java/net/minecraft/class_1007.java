// Stand-in for Minecraft's PlayerEntityRenderer (class_1007).
package net.minecraft;

import java.util.Map;

public class class_1007 extends class_922<class_1657, class_10055, class_591> {
	public class_1007(class_5617.class_5618 ctx) {
		super(ctx, new class_591(new class_630(Map.of())), 0.5F);
	}

	@Override
	public class_10055 method_55269() {
		return new class_10055();
	}

	/**
	 * Always wide Steve; the game returns the player's own skin.
	 */
	@Override
	public class_2960 method_3885(class_10055 state) {
		return class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png");
	}
}
