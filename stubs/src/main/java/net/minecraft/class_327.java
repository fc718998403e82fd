// Stand-in for Minecraft's TextRenderer (class_327).
package net.minecraft;

/**
 * Empty here: the game's renderer measures and draws text.
 */
public class class_327 {
}
