// Stand-in for Minecraft's ClientBossBar (class_345).
package net.minecraft;

/**
 * Empty here: the game's bar holds a name, progress, colour and style.
 */
public class class_345 {
}
