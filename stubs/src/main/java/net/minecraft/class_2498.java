// Stand-in for Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

public class class_2498 {
	// The lodestone's own sound events are not in the stand-in.
	public static final class_2498 field_23265 = new class_2498(1.0F, 1.0F, null, null, null, null, null);

	/**
	 * Ignores every argument, unlike BlockSoundGroup, which keeps them.
	 */
	public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound,
			class_3414 fallSound) {
	}
}
