// Stand-in for Minecraft's InGameHud (class_329).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
	private final class_310 client;
	private final class_337 bossBarHud = new class_337();
	private final class_365 spectatorHud = new class_365();

	public class_329(class_310 client) {
		this.client = client;
	}

	public class_337 method_1740() {
		return bossBarHud;
	}

	// Unless the HUD is hidden: a spectator's menu or a player's status bars; then Fabric's HUD callback.
	public void method_1753(class_332 context, class_9779 tickCounter) {
		// The game also draws the hotbar, crosshair, chat and other layers; this stub does not.
		class_746 player = client.field_1724;
		if (!client.field_1690.field_1842 && player != null) {
			if (player.method_7325()) {
				spectatorHud.method_71054(context);
			} else {
				method_1760(context);
			}
		}
		HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
	}

	// Health, hunger and armour bars: their sprites are not modelled.
	public void method_1760(class_332 context) {
	}
}
