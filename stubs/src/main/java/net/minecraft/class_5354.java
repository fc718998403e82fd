// Stand-in for Minecraft's Angerable (class_5354).
package net.minecraft;

public interface class_5354 {
	class_1309 method_5968();

	void method_5980(class_1309 target);

	void method_6015(class_1309 attacker);
}
