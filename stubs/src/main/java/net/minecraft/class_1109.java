// Stand-in for Minecraft's PositionedSoundInstance (class_1109).
package net.minecraft;

public class class_1109 implements class_1113 {
	private final class_3414 sound;

	private class_1109(class_3414 sound, float volume, float pitch) {
		// Volume and pitch are dropped and only the sound is kept, unlike Minecraft, which keeps
		// both.
		this.sound = sound;
	}

	// A sound heard as it is, wherever the listener stands.
	public static class_1109 method_4757(class_3414 sound, float pitch, float volume) {
		return new class_1109(sound, volume, pitch);
	}

	@Override
	public class_2960 method_4775() {
		return sound.id();
	}
}
