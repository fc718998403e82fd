// Stand-in for Minecraft's HungerManager (class_1702).
package net.minecraft;

/**
 * There is no food level and no tick, unlike the game.
 */
public class class_1702 {
	private float saturationLevel = 5.0F;
	private float exhaustion;

	public void method_7581(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}

	public void method_7583(float exhaustion) {
		this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F);
	}
}
