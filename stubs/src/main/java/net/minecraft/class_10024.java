// Stand-in for Minecraft's FelineEntityRenderState (class_10024).
package net.minecraft;

public class class_10024 extends class_10042 {
	public boolean field_53361;
	public boolean field_53362;
	public boolean field_53363;
	public float field_53364;
	public float field_53365;
	public float field_53366;
}
