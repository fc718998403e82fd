// Stand-in for Minecraft's HandledScreen (class_465).
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_2776;
	protected int field_2800;
	protected int field_25268 = 6;
	protected int field_25270;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
		this.field_25270 = this.field_2779 - 94;
	}

	@Override
	protected void method_25426() {
		this.field_2776 = (this.width - this.field_2792) / 2;
		this.field_2800 = (this.height - this.field_2779) / 2;
	}

	// The background, each slot's stack, then the foreground.
	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		this.method_2389(context, deltaTicks, mouseX, mouseY);
		// Unlike the game, no hovered-slot highlight or carried stack is drawn here.
		for (class_1735 slot : this.field_2797.field_7761) {
			context.method_51427(slot.method_7677(), this.field_2776 + slot.x, this.field_2800 + slot.y);
		}
		this.method_2388(context, mouseX, mouseY);
	}

	protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);

	protected void method_2388(class_332 context, int mouseX, int mouseY) {
		context.method_27535(this.field_22793, this.title, 8, this.field_25268, 0xFF404040);
	}

	// The tooltip of the slot under the mouse: the stand-in has no mouse over a slot.
	protected void method_2380(class_332 context, int x, int y) {
	}
}
