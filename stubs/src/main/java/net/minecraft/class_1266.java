// Stand-in for Minecraft's LocalDifficulty (class_1266).
package net.minecraft;

// The mod only passes it along to MobEntity.initialize; the stand-in holds nothing.
public class class_1266 {
}
