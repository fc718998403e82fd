// Stand-in for the game's start: the host's part of the README example.
package net.fabricmc.loader.impl;

import net.minecraft.class_7923;

public final class Example {
	public static void main(String[] args) {
		FabricLauncher.start();
		System.out.println("Bubble Up loaded with its mixins: " + count(class_7923.field_41178) + " items, "
				+ count(class_7923.field_41177) + " entity types, " + count(class_7923.field_41174) + " status effects");
	}

	private static long count(Iterable<?> registry) {
		long n = 0;
		for (Object ignored : registry) {
			n++;
		}
		return n;
	}
}
