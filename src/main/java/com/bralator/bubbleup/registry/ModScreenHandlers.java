/*
 * Registers the bubble jar's screen handler type in the class's static initializer. register()
 * exists only so that callers can force the class to load.
 */
package com.bralator.bubbleup.registry;

import com.bralator.bubbleup.items.BubbleJarScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public final class ModScreenHandlers {

	/**
	 * The handler type pairs the BubbleJarScreenHandler constructor with class_7701.field_40182
	 * and is stored under "bubble-up:bubble_jar".
	 */
	public static final class_3917<BubbleJarScreenHandler> BUBBLE_JAR = class_2378.method_10230(
			class_7923.field_41187,
			class_2960.method_60655("bubble-up", "bubble_jar"),
			new class_3917<>(BubbleJarScreenHandler::new, class_7701.field_40182)
	);

	public static void register() {
		// Calling this loads the class, whose static initializer registers the screen handler.
	}
}
