/*
 * Builds a model of stacked cuboids on a 64 by 64 texture: a wide "heart" part, a small "main"
 * cube and four ornament parts that share nearly the same cube layout but each turn a different
 * amount about the vertical axis. getTexturedModelData adds all six parts directly under the root.
 * The constructor passes the baked root to the parent model class and then looks up each part by
 * the same name.
 */
package com.bralator.bubbleup.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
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
public class CharmBlessModel extends class_583<class_10042> {
	public static final class_5601 MODEL_LAYER = new class_5601(class_2960.method_60655("bubble-up", "charm_bless_model"), "main");
	private final class_630 heart;
	private final class_630 two_ornament;
	private final class_630 third_ornament;
	private final class_630 four_ornament;
	private final class_630 one_ornament;
	private final class_630 main;

	/**
	 * The root goes to the parent first. Each lookup name must match a part added in
	 * getTexturedModelData, though the lookup order does not matter.
	 */
	public CharmBlessModel(class_630 root) {
		super(root);
		this.heart = root.method_32086("heart");
		this.two_ornament = root.method_32086("two_ornament");
		this.third_ornament = root.method_32086("third_ornament");
		this.four_ornament = root.method_32086("four_ornament");
		this.one_ornament = root.method_32086("one_ornament");
		this.main = root.method_32086("main");
	}

	public static class_5607 getTexturedModelData(){
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

        // Every part here pivots at y 24, so these cube y values count from that point. The rows
        // widen from 6 units at y -19 to 16 across y -27 to -24. At -28, -29 and -30 they become
        // pairs of side-by-side pieces 6, 4 and then 2 wide. The 2x1x2 cube at y -18 closes the
        // narrow end, and all cubes are 2 deep, from z -1 to 1.
        modelPartData.method_32117("heart", class_5606.method_32108().method_32101(0, 20).method_32098(-3.0F, -19.0F, -1.0F, 6.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 17).method_32098(-4.0F, -20.0F, -1.0F, 8.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 14).method_32098(-5.0F, -21.0F, -1.0F, 10.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 11).method_32098(-6.0F, -22.0F, -1.0F, 12.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 8).method_32098(-7.0F, -23.0F, -1.0F, 14.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(-8.0F, -26.0F, -1.0F, 16.0F, 3.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 5).method_32098(-8.0F, -27.0F, -1.0F, 16.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(32, 8).method_32098(-1.0F, -18.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 23).method_32098(-6.0F, -29.0F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(12, 23).method_32098(2.0F, -29.0F, -1.0F, 4.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(32, 32).method_32098(3.0F, -30.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 35).method_32098(-5.0F, -30.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(16, 20).method_32098(1.0F, -28.0F, -1.0F, 6.0F, 1.0F, 2.0F, new class_5605(0.0F))
                .method_32101(20, 17).method_32098(-7.0F, -28.0F, -1.0F, 6.0F, 1.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// The four ornaments rotate about y by -1.5708, 0, 1.5708 and 3.1416 radians, that is -90,
		// 0, 90 and 180 degrees. One set of cube positions is thus repeated on four sides of the
		// vertical axis.
		modelPartData.method_32117("one_ornament",  class_5606.method_32108().method_32101(16, 26).method_32098(-6.1538F, -15.0385F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
				.method_32101(32, 24).method_32098(-3.0F, -10.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(32, 28).method_32098(-5.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

		modelPartData.method_32117("two_ornament",  class_5606.method_32108().method_32101(24, 28).method_32098(-3.0F, -10.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(0, 31).method_32098(-5.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(24, 23).method_32098(-6.0F, -15.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		modelPartData.method_32117("third_ornament",  class_5606.method_32108().method_32101(8, 31).method_32098(-3.0F, -10.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(16, 31).method_32098(-5.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(0, 26).method_32098(-6.0F, -15.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// Each ornament reads its three cubes from its own UV offsets, so the four can be textured
		// differently even though their shapes match.
		modelPartData.method_32117("four_ornament",  class_5606.method_32108().method_32101(32, 20).method_32098(-3.0F, -10.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(24, 32).method_32098(-5.0F, -12.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
				.method_32101(8, 26).method_32098(-6.0F, -15.0F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// main is a single 2x2x2 cube spanning y 16 to 18 once the pivot of 24 is added.
		modelPartData.method_32117("main",  class_5606.method_32108().method_32101(28, 11).method_32098(-1.0F, -8.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		return class_5607.method_32110(modelData, 64, 64);
	}

}
