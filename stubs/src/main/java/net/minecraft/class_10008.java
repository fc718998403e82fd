// Stand-in for Minecraft's CatEntityRenderState (class_10008).
package net.minecraft;

public class class_10008 extends class_10024 {
	public boolean field_53298;
	public class_1767 field_53299;
}
