// Stand-in for Minecraft's PlaySoundS2CPacket (class_2767).
package net.minecraft;

public class class_2767 implements class_2596<class_2602> {
	private final class_6880<class_3414> sound;
	private final class_3419 category;
	private final double x;
	private final double y;
	private final double z;
	private final float volume;
	private final float pitch;
	private final long seed;

	public class_2767(class_6880<class_3414> sound, class_3419 category, double x, double y, double z, float volume, float pitch, long seed) {
		this.sound = sound;
		this.category = category;
		// Kept exactly here; the game's packet stores each coordinate as an int of eight times its
		// value.
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
		this.seed = seed;
	}

	@Override
	public String toString() {
		return "PlaySoundS2CPacket[" + sound + ", " + category + ", (" + x + ", " + y + ", " + z + "), volume " + volume + ", pitch " + pitch + ", seed " + seed + "]";
	}
}
