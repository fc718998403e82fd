// Stand-in for Minecraft's ItemStackParticleEffect (class_2392).
package net.minecraft;

public class class_2392 implements class_2394 {
	private final class_2396<class_2392> type;
	private final class_1799 stack;

	public class_2392(class_2396<class_2392> type, class_1799 stack) {
		// An empty stack is accepted, where Minecraft's constructor throws for one.
		this.type = type;
		this.stack = stack;
	}

	// The stack travels as its item's raw id and its count.
	static class_9139<class_2540, class_2392> createPacketCodec(class_2396<class_2392> type) {
		return class_9139.method_56438(
				(effect, buf) -> buf.method_10804(class_7923.field_41178.method_10206(effect.stack.method_7909())).method_10804(effect.stack.method_7947()),
				buf -> new class_2392(type, new class_1799(class_7923.field_41178.method_10200(buf.method_10816()), buf.method_10816())));
	}

	@Override
	public class_2396<class_2392> method_10295() {
		return type;
	}
}
