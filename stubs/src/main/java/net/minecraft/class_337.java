// Stand-in for Minecraft's BossBarHud (class_337).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the bars only; the game's HUD also draws them.
 */
public class class_337 {
	final Map<UUID, class_345> field_2060 = new LinkedHashMap<>();
}
