/*
 * Builds a client-side model of a cat from a tree of named parts under one root: a body, a head
 * made of four boxes, a tail and four legs. The static getTexturedModelData describes that tree
 * once. The constructor receives a root built from such data and finds the body, head and tail by
 * name. LAYER pairs the identifier bubble-up:fat_cute_cat with the name main. The part names used
 * when building must stay equal to the ones looked up, because the lookup is by string alone.
 */
package com.bralator.bubbleup.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10008;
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
public class FatCuteCatModel extends class_583<class_10008> {
	/**
	 * Combines namespace bubble-up and path fat_cute_cat with the name main.
	 */
	public static final class_5601 LAYER = new class_5601(class_2960.method_60655("bubble-up", "fat_cute_cat"), "main");
	private final class_630 body;
	private final class_630 head;
	private final class_630 tail;

	/**
	 * The names looked up here must match the names passed to method_32117 in
	 * getTexturedModelData. The four legs are built there but not looked up here.
	 */
	public FatCuteCatModel(class_630 root) {
		super(root);
		this.body = root.method_32086("body");
		this.head = root.method_32086("head");
		this.tail = root.method_32086("tail");
	}

	public static class_5607 getTexturedModelData(){
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// The six numbers pair up as -4 with 8, -3.5 with 7 and -5 with 10, so the body's box is
		// symmetric about zero on each axis. Every box here uses a zero class_5605.
		modelPartData.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-4.0F, -3.5F, -5.0F, 8.0F, 7.0F, 10.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 18.5F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Four boxes follow, each after its own method_32101 pair: a 5 by 4 by 5 box; a 3 by 2 by
		// 1 box reaching to -4; and two 1 by 1 by 2 boxes that share the pair 28, 17 and sit
		// mirrored at -2 and 1 on the first axis.
		modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 17).method_32098(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F, new class_5605(0.0F))
				.method_32101(20, 17).method_32098(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(28, 17).method_32098(-2.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F))
				.method_32101(28, 17).method_32098(1.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 15.0F, -6.0F, 0.0F, 0.0F, 0.0F));

		// The tail is the only part whose fourth method_32091 number is not 0; here it is -0.5.
		modelPartData.method_32117("tail", class_5606.method_32108().method_32101(36, 0).method_32098(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 8.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 16.0F, 5.0F, -0.5F, 0.0F, 0.0F));

		// All four legs share the pair 36, 9 and a 2 by 3 by 2 box. Hind legs are placed at 2 on
		// the third axis and front legs at -3. The left and right leg of each pair differ only in
		// the first number, 2 versus -2.
		modelPartData.method_32117("left_hind_leg", class_5606.method_32108().method_32101(36, 9).method_32098(-1.0F, 0.0F, 1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(2.0F, 21.0F, 2.0F, 0.0F, 0.0F, 0.0F));
		modelPartData.method_32117("right_hind_leg", class_5606.method_32108().method_32101(36, 9).method_32098(-1.0F, 0.0F, 1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(-2.0F, 21.0F, 2.0F, 0.0F, 0.0F, 0.0F));
		modelPartData.method_32117("left_front_leg", class_5606.method_32108().method_32101(36, 9).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(2.0F, 21.0F, -3.0F, 0.0F, 0.0F, 0.0F));
		modelPartData.method_32117("right_front_leg", class_5606.method_32108().method_32101(36, 9).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(-2.0F, 21.0F, -3.0F, 0.0F, 0.0F, 0.0F));

		// The tree is finished with 64 and 32. Every method_32101 pair above lies within them, the
		// largest being 36 and 17.
		return class_5607.method_32110(modelData, 64, 32);
	}
}
