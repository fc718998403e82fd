// Stand-in for Minecraft's FireBlock (class_2358).
package net.minecraft;

public class class_2358 extends class_4770 {
	public static final class_2746 field_11096 = new class_2746("north");
	public static final class_2746 field_11094 = new class_2746("east");
	public static final class_2746 field_11089 = new class_2746("south");
	public static final class_2746 field_11088 = new class_2746("west");

	public class_2358(class_4970.class_2251 settings) {
		super(settings, 1.0F);
		this.method_9590(this.method_9595().method_11664()
				.method_11657(field_11096, false)
				.method_11657(field_11094, false)
				.method_11657(field_11089, false)
				.method_11657(field_11088, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// Only the four side faces become state properties here, while the game's fire block also
		// has an age and an up face.
		builder.method_11667(field_11096, field_11094, field_11089, field_11088);
	}

	// Fire ticks 30 to 39 ticks after it is placed.
	@Override
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
		world.method_64310(pos, this, 30 + world.field_9229.method_43048(10));
	}
}
