// Stand-in for Minecraft's ScheduledTickView (class_10225).
package net.minecraft;

public interface class_10225 {
}
