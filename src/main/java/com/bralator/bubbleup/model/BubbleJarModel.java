/*
 * Describes a jar as a tree of parts and keeps the baked parts for later use. getTexturedModelData
 * builds one "jar" part with children base, head, inner, foam and liquid, and gives foam four
 * sub-parts of its own. The constructor receives the baked root of that tree and looks up each
 * part by the same names, so the two methods must stay in step. The getters hand out these parts,
 * so a renderer can draw or pose each one separately.
 */
package com.bralator.bubbleup.model;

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
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class BubbleJarModel {
	public static final class_5601 MODEL_LAYER = new class_5601(class_2960.method_60655("bubble-up", "bubble_jar"), "main");
	private final class_630 base;
	private final class_630 head;
	private final class_630 inner;
	private final class_630 foam;
	private final class_630 foam_base;
	private final class_630 foam_1;
	private final class_630 foam_2;
	private final class_630 foam_3;
	private final class_630 liquid;

	/**
	 * root must contain a "jar" child shaped as in getTexturedModelData, and every lookup uses
	 * those exact names; renaming a part in one place but not the other breaks construction.
	 */
	public BubbleJarModel(class_630 root) {
		class_630 jar = root.method_32086("jar");
		this.base = jar.method_32086("base");
		this.head = jar.method_32086("head");
		this.inner = jar.method_32086("inner");
		this.foam = jar.method_32086("foam");
		// foam_base through foam_3 are looked up on foam, not on jar, because they were added as
		// foam's children.
		this.foam_base = foam.method_32086("foam_base");
		this.foam_1 = foam.method_32086("foam_1");
		this.foam_2 = foam.method_32086("foam_2");
		this.foam_3 = foam.method_32086("foam_3");
		this.liquid = jar.method_32086("liquid");
	}

	public static class_5607 getTexturedModelData(){
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// jar has no cubes and only sets a pivot, and every child's pivot is offset from it. Base
		// and liquid shift by (-0.1667, 8.6667, 0.1667), which cancels jar's x and z offsets and
		// puts them at y 13.8333 + 8.6667 = 22.5.
		class_5610 jar = modelPartData.method_32117("jar", class_5606.method_32108(), class_5603.method_32091(0.1667F, 13.8333F, -0.1667F, 0.0F, 0.0F, 0.0F));

		jar.method_32117("base", class_5606.method_32108().method_32101(0, 0).method_32098(-6.0F, 0.5F, -6.0F, 12.0F, 1.0F, 12.0F, new class_5605(0.0F))
				.method_32101(0, 27).method_32098(-5.0F, -1.5F, -5.0F, 10.0F, 1.0F, 10.0F, new class_5605(0.0F))
				.method_32101(20, 55).method_32098(-1.0F, -0.5F, 4.0F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(26, 55).method_32098(-1.0F, -0.5F, -5.0F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 38).method_32098(-4.0F, -0.5F, -4.0F, 8.0F, 1.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32091(-0.1667F, 8.6667F, 0.1667F, 0.0F, 0.0F, 0.0F));

		// Head's pivot lands at y 13.8333 - 7.8333 = 6.0. Its last two cubes reuse UV (14, 55) at
		// x 1 and x -2, so both sides show the same texture patch.
		class_5610 head = jar.method_32117("head", class_5606.method_32108().method_32101(0, 13).method_32098(-5.0F, -8.0F, -5.0F, 10.0F, 4.0F, 10.0F, new class_5605(0.0F))
				.method_32101(54, 27).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F))
				.method_32101(14, 55).method_32098(1.0F, 1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(14, 55).method_32098(-2.0F, 1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-0.1667F, -7.8333F, 0.1667F, 0.0F, 0.0F, 0.0F));

		// This 1x2x2 cube also uses UV (14, 55), but it is turned 1.5708 radians, a quarter turn,
		// about z around pivot (-1, 3, 0), so its 1 by 2 face becomes 2 by 1.
		head.method_32117("cube_r1",  class_5606.method_32108().method_32101(14, 55).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F))
				, class_5603.method_32091(-1.0F, 3.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		// Inner's pivot lands at y 13.8333 - 6.5833 = 7.25. Its two 1x19x6 side walls span y -4.25
		// to 14.75 at x -4..-3 and 3..4.
		class_5610 inner = jar.method_32117("inner",  class_5606.method_32108().method_32101(32, 38).method_32098(-4.0F, -4.25F, -3.0F, 1.0F, 19.0F, 6.0F, new class_5605(0.0F))
				.method_32101(40, 13).method_32098(3.0F, -4.25F, -3.0F, 1.0F, 19.0F, 6.0F, new class_5605(0.0F))
				.method_32101(14, 47).method_32098(-4.0F, -5.25F, 3.0F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F))
				.method_32101(14, 47).method_32098(-4.0F, -5.25F, -4.0F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32091(-0.1667F, -6.5833F, 0.1667F, 0.0F, 0.0F, 0.0F));
		// cube_r2 and cube_r3 are 6x1x1 bars given a quarter turn about y, so they run along z
		// from -3 to 3 at x ±3.5 and fill y -5.25 to -4.25, just past the side walls' top edge.
		inner.method_32117("cube_r2", class_5606.method_32108().method_32101(54, 25).method_32098(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(-3.5F, -4.75F, 0.0F, 0.0F, -1.5708F, 0.0F));
		inner.method_32117("cube_r3", class_5606.method_32108().method_32101(54, 25).method_32098(-3.0F, -0.5F, -0.5F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(3.5F, -4.75F, 0.0F, 0.0F, -1.5708F, 0.0F));
		// The same quarter turn lays these 1x19x6 slabs across x as walls at z ±3.5. Pivot y 5.75
		// plus cube y -10 gives -4.25, and -4.25 + 19 gives 14.75, matching the side walls so the
		// four walls close into a box.
		inner.method_32117("cube_r4", class_5606.method_32108().method_32101(0, 47).method_32098(-0.5F, -10.0F, -3.0F, 1.0F, 19.0F, 6.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 5.75F, 3.5F, 0.0F, -1.5708F, 0.0F));
		inner.method_32117("cube_r5", class_5606.method_32108().method_32101(46, 38).method_32098(-0.5F, -10.0F, -3.0F, 1.0F, 19.0F, 6.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 5.75F, -3.5F, 0.0F, -1.5708F, 0.0F));

		// Foam has no cubes, and its four children all use a zero transform, so they sit exactly
		// at foam's pivot and follow it when foam is moved.
		class_5610 foam = jar.method_32117("foam",  class_5606.method_32108(), class_5603.method_32091(-0.4167F, -0.3333F, 0.0417F, 0.0F, 0.0F, 0.0F));
		foam.method_32117("foam_base", class_5606.method_32108().method_32101(54, 13).method_32098(-2.75F, 0.5F, -2.875F, 6.0F, 1.0F, 6.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		foam.method_32117("foam_1", class_5606.method_32108().method_32101(14, 49).method_32098(-2.75F, -0.5F, -1.875F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		foam.method_32117("foam_2", class_5606.method_32108().method_32101(54, 20).method_32098(-1.75F, -1.5F, -0.875F, 4.0F, 2.0F, 3.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		foam.method_32117("foam_3", class_5606.method_32108().method_32101(54, 34).method_32098(0.25F, -1.5F, -2.875F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// Liquid uses the same pivot offset as base, so its 6x7x6 block spans y -7.5 to -0.5 from
		// base's point.
		jar.method_32117("liquid",  class_5606.method_32108().method_32101(48, 0).method_32098(-3.0F, -7.5F, -3.0F, 6.0F, 7.0F, 6.0F, new class_5605(0.0F)),
				class_5603.method_32091(-0.1667F, 8.6667F, 0.1667F, 0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(modelData, 128, 128);
	}

	/**
	 * Each getter returns the stored part object itself, so a pose change made through it applies
	 * wherever that part is used.
	 */
	public class_630 getBase() {
		return base;
	}

	public class_630 getHead() {
		return head;
	}

	public class_630 getInner() {
		return inner;
	}

	public class_630 getFoam() {
		return foam;
	}

	public class_630 getFoamBase() {
		return foam_base;
	}

	public class_630 getFoam1() {
		return foam_1;
	}

	public class_630 getFoam2() {
		return foam_2;
	}

	public class_630 getFoam3() {
		return foam_3;
	}

	public class_630 getLiquid() {
		return liquid;
	}
}
