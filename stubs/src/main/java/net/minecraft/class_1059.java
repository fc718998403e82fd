// Stand-in for Minecraft's SpriteAtlasTexture (class_1059).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1059 extends class_1044 {
	public static final class_2960 field_5275 = class_2960.method_60655("minecraft", "textures/atlas/blocks.png");
	private final Map<class_2960, class_1058> sprites = new HashMap<>();

	/**
	 * Any id gets a sprite here; the game gives the missing sprite.
	 */
	public class_1058 method_4608(class_2960 id) {
		return sprites.computeIfAbsent(id, class_1058::new);
	}
}
