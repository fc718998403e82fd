/*
 * Client particle whose color moves through hue as it ages. The constructor picks a random base
 * hue, and each tick recomputes field_62636, the sprite and the color from the ratio of field_3866
 * to field_3847. updateColor turns that ratio into three channel floats.
 */
package com.bralator.bubbleup.particles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public class HarmonyParticle extends class_3940 {
	private final class_4002 sprites;
	private final float baseHue;

	protected HarmonyParticle(class_638 world,
							  double x, double y, double z,
							  double vx, double vy, double vz,
							  class_4002 sprites) {

		super(world, x, y, z, vx, vy, vz, sprites.method_18139(world.field_9229));
		this.sprites = sprites;

		this.field_3847 = 40 + world.field_9229.method_43048(20);
		this.field_3844 = 0f;

		this.field_28786 = 0.96f;
		this.field_17867 = 0.5f;
		this.field_62636 = 0.9f;

		this.baseHue = world.field_9229.method_43057();
		this.updateColor(0f);
	}

	@Override
	public void method_3070() {
		super.method_3070();

		this.field_3869 += 0.002;

		// This falls linearly from 1 toward 0 as field_3866 nears field_3847; for example, 20 of
		// 40 gives 0.5.
		this.field_62636 = 1.0f - ((float) this.field_3866 / (float) this.field_3847);

		this.method_74307(this.sprites.method_18138(this.field_3866, this.field_3847));

		float progress = (float) this.field_3866 / (float) this.field_3847;
		this.updateColor(progress);
	}

	private void updateColor(float t) {
		// t runs from 0 toward 1, so the hue moves at most a quarter turn and % 1 wraps it: a base
		// of 0.9 at t = 0.6 gives 1.05, which becomes 0.05.
		float hue = (baseHue + t * 0.25f) % 1f;

		int rgb = class_3532.method_15369(
				hue,
				0.8f,
				1.0f
		);

		// Unpacks the three 8-bit channels of rgb, highest byte first, into floats from 0 to 1.
		this.field_62633 = ((rgb >> 16) & 255) / 255f;
		this.field_62634 = ((rgb >> 8) & 255) / 255f;
		this.field_62635 = (rgb & 255) / 255f;
	}

	@Override
	public class_3940.class_11941 method_74255() {
		return class_3940.class_11941.field_62641;
	}
}
