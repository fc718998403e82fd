// Stand-in for Minecraft's Sprite (class_1058): its texture's whole area.
package net.minecraft;

public class class_1058 {
	private final class_2960 id;

	public class_1058(class_2960 id) {
		this.id = id;
	}

	/**
	 * These bounds are fixed, whereas in Minecraft they are the sprite's region within its atlas.
	 */
	public float method_4594() {
		return 0.0F;
	}

	public float method_4577() {
		return 1.0F;
	}

	public float method_4593() {
		return 0.0F;
	}

	public float method_4575() {
		return 1.0F;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
