// Stand-in for Minecraft's BlockStateParticleEffect (class_2388).
package net.minecraft;

public class class_2388 implements class_2394 {
	private final class_2396<class_2388> type;
	private final class_2680 blockState;

	public class_2388(class_2396<class_2388> type, class_2680 blockState) {
		this.type = type;
		this.blockState = blockState;
	}

	// The block state travels as its raw id.
	static class_9139<class_2540, class_2388> createPacketCodec(class_2396<class_2388> type) {
		return class_9139.method_56438((effect, buf) -> buf.method_10804(class_2248.method_9507(effect.blockState)),
				buf -> new class_2388(type, class_2248.method_9531(buf.method_10816())));
	}

	@Override
	public class_2396<class_2388> method_10295() {
		return type;
	}

	public class_2680 method_10278() {
		return blockState;
	}
}
