// Stand-in for Minecraft's Angerable (class_5354).
package net.minecraft;

public interface class_5354 {
}
