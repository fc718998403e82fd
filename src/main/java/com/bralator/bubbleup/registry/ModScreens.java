/*
 * Client-only binding of the bubble jar screen handler type to the screen that displays it.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.screens.BubbleJarScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public final class ModScreens {

	public static void register() {
		// Reading ModScreenHandlers.BUBBLE_JAR loads that class, so its handler type is registered
		// before it is bound here.
		class_3929.method_17542(ModScreenHandlers.BUBBLE_JAR, BubbleJarScreen::new);
	}
}
