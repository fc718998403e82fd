// Stand-in for Minecraft's CrossbowUser (class_3745).
package net.minecraft;

public interface class_3745 {
	class_1309 method_5968();
}
