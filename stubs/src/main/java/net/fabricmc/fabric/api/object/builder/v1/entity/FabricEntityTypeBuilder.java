// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;
import net.minecraft.class_5321;

public class FabricEntityTypeBuilder<T extends class_1297> {
	private final class_1311 spawnGroup;
	private final class_1299.class_4049<T> factory;
	private class_4048 dimensions;
	private int trackRange = 5;
	private int trackedUpdateRate = 3;

	protected FabricEntityTypeBuilder(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
		this.spawnGroup = spawnGroup;
		this.factory = factory;
	}

	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
		return new FabricEntityTypeBuilder<>(spawnGroup, factory);
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		this.dimensions = dimensions;
		return this;
	}

	// Tracking only matters to network transport, which the stand-in has not: kept, not used.
	public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) {
		this.trackRange = (range + 15) / 16;
		return this;
	}

	public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
		this.trackedUpdateRate = rate;
		return this;
	}

	/**
	 * Only factory, spawn group and dimensions reach the built type here.
	 */
	public class_1299<T> build(class_5321<class_1299<?>> key) {
		class_1299.class_1300<T> builder = class_1299.class_1300.method_5903(factory, spawnGroup);
		if (dimensions != null) {
			builder = builder.method_17687(dimensions.width(), dimensions.height());
		}
		return builder.method_5905(key);
	}
}
