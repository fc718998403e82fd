/*
 * Defines one part, "bb_main", built from seven cubes, and ties the model to the soap shield
 * render state through its parent class. getTexturedModelData builds that part on a 32 by 32
 * texture, and the constructor looks it up by name.
 */
package com.bralator.bubbleup.model;

import com.bralator.bubbleup.renderer.render_states.SoapShieldRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class SoapBubble extends class_583<SoapShieldRenderState> {
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("bubble-up", "soap_bubble"), "main");
	private final class_630 bb_main;

	public SoapBubble(class_630 root) {
		super(root);
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 getTexturedModelData(){
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// All rows are one unit deep, z -0.5 to 0.5, and mirror around y 0. Rows 6, 8 and 10 wide
		// sit on each side of a 12 by 6 centre block, giving an outline 12 across and 12 tall,
		// from y -6 to 6. The zero transform keeps that centre at the part's origin.
		modelPartData.method_32117("bb_main",  class_5606.method_32108().method_32101(0, 14).method_32098(-3.0F, 5.0F, -0.5F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 10).method_32098(-4.0F, 4.0F, -0.5F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 6).method_32098(-5.0F, 3.0F, -0.5F, 10.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(-6.0F, -3.0F, -0.5F, 12.0F, 6.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 12).method_32098(-4.0F, -5.0F, -0.5F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 8).method_32098(-5.0F, -4.0F, -0.5F, 10.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(14, 14).method_32098(-3.0F, -6.0F, -0.5F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		return class_5607.method_32110(modelData, 32, 32);
	}
}
