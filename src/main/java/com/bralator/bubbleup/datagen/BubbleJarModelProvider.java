/*
 * Generates the item model definitions for five bubble jar tiers during data generation, and
 * registers no block state models. Each tier gets two flat models, chosen by the jar's empty-state
 * data component, plus a special-renderer model built on one shared base model. A display-context
 * selector shows the flat icon in three listed contexts and the 3D renderer in all others. The
 * finished model goes to the generator's item output, one entry per item.
 */
package com.bralator.bubbleup.datagen;

import com.bralator.bubbleup.registry.ModDataComponents;
import com.bralator.bubbleup.registry.ModItems;
import com.bralator.bubbleup.renderer.renders.BubbleJarRenderer;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_10410;
import net.minecraft.class_10439;
import net.minecraft.class_10451;
import net.minecraft.class_10490;
import net.minecraft.class_10653;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;
import net.minecraft.class_811;

@Environment(EnvType.CLIENT)
public class BubbleJarModelProvider extends FabricModelProvider {

	public BubbleJarModelProvider(FabricDataOutput output) {
		super(output);
	}

	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {}

	@Override
	public void generateItemModels(class_4915 gen) {
		// Prints a fixed marker to standard output on every generation run, so the console shows
		// that this provider was reached.
		System.out.println("### BUBBLE JAR MODEL PROVIDER EJECUTADO ###");
		generateJarTier(gen, ModItems.BUBBLE_JAR);
		generateJarTier(gen, ModItems.BUBBLE_JAR_AMETHYST);
		generateJarTier(gen, ModItems.BUBBLE_JAR_GOLD);
		generateJarTier(gen, ModItems.BUBBLE_JAR_EMERALD);
		generateJarTier(gen, ModItems.BUBBLE_JAR_DIAMOND);
	}

	/**
	 * Builds and writes the model for one tier. Its two flat model ids are formed from the item
	 * plus the suffixes "_icon" and "_empty", so each tier gets its own pair of files.
	 */
	private void generateJarTier(
			class_4915 gen,
			class_1792 item
	) {
		class_2960 iconModel = gen.method_65438(
				item,
				"_icon",
				class_4943.field_22938
		);
		class_2960 emptyIconModel = gen.method_65438(
				item,
				"_empty",
				class_4943.field_22938
		);
		// Wraps both ids as plain item models. The empty model is also the selector's fallback, so
		// a jar without the empty-state component renders as empty.
		class_10439.class_10441 icon = class_10410.method_65481(iconModel);
		class_10439.class_10441 empty = class_10410.method_65481(emptyIconModel);

		// Flat icon chosen by whether the jar is empty
		class_10439.class_10441 iconByEmptyState = class_10410.method_65494(
				new class_10653(ModDataComponents.BUBBLE_JAR_EMPTY),
				empty,
				new class_10451.class_10452[]{
						class_10410.method_65497(
								true,
								empty
						),
						class_10410.method_65497(
								false,
								icon
						)
				}
		);

		// Every tier points at this same base model id, so the 3D base is shared rather than made
		// per tier.
		class_2960 shared3DBase = class_2960.method_60655("bubble-up", "item/bubble_jar");
		class_10439.class_10441 inHand = class_10410.method_65482(
				shared3DBase,
				new BubbleJarRenderer.Unbaked()
		);

		// Listed display contexts use the flat icon, all others the 3D renderer
		class_10439.class_10441 finalModel = class_10410.method_65494(
				new class_10490(),
				inHand,
				new class_10451.class_10452[]{
						class_10410.method_65498(
								List.of(
										class_811.field_4317,
										class_811.field_4318,
										class_811.field_4319
								),
								iconByEmptyState
						)
				}
		);
		// Registers the combined selector as the item's model; this runs once for each tier call
		// in generateItemModels.
		gen.field_55245.method_65460(item, finalModel);
	}
}
