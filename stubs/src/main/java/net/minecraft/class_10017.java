// Stand-in for Minecraft's EntityRenderState (class_10017).
package net.minecraft;

public class class_10017 {
	public float field_53328;
	public float field_53329;
	public float field_53330;
	// The outline colour (0: none).
	public int field_61821;
}
