// Stand-in for Minecraft's WorldView (class_4538).
package net.minecraft;

public interface class_4538 extends class_1922 {
	boolean method_8608();

	boolean method_22340(class_2338 pos);

	class_2791 method_22350(class_2338 pos);

	class_5455 method_30349();
}
