// Stand-in for Minecraft's DamageType (class_8110).
package net.minecraft;

/**
 * Only two of the game's fields; scaling and effects are absent.
 */
public record class_8110(String msgId, float exhaustion) {
}
