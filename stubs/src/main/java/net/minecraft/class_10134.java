// Stand-in for Minecraft's ConsumeEffect (class_10134).
package net.minecraft;

public interface class_10134 {
}
