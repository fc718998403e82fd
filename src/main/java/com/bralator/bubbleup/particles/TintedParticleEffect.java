/*
 * Wraps another particle effect with two colors and always reports ModParticles.TINTED as its
 * type. The hand-written codec accepts only two kinds of wrapped effect, marked by a leading byte:
 * 0 for a class_2400, stored as its registry id, and 1 for a class_2388, stored as its type's
 * registry id followed by a block state id. The two colors follow as ints.
 */
package com.bralator.bubbleup.particles;

import com.bralator.bubbleup.registry.ModParticles;

import net.minecraft.class_2248;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record TintedParticleEffect(class_2394 original, int color, int secondaryColor) implements class_2394 {

	@Override
	public class_2396<?> method_10295() {
		return ModParticles.TINTED;
	}

	public static final class_9139<class_9129, TintedParticleEffect> PACKET_CODEC = new class_9139<>() {
		@Override
		public TintedParticleEffect decode(class_9129 buf) {
			// The reads must follow encode's order exactly: the kind byte, then the ids, then
			// color and secondaryColor.
			byte kind = buf.readByte();

			class_2394 original;

			switch (kind) {
				case 0 -> {
					int id = buf.method_10816();
					original = (class_2400) class_7923.field_41180.method_10200(id);
				}
				case 1 -> {
					int id = buf.method_10816();
					class_2396<class_2388> type =
							(class_2396<class_2388>) class_7923.field_41180.method_10200(id);

					int stateId = buf.method_10816();
					class_2680 state = class_2248.method_9531(stateId);

					original = new class_2388(type, state);
				}
				// Any other kind byte means the stream does not match what encode writes, so
				// decoding stops with an exception.
				default -> throw new IllegalStateException("Unknown particle kind: " + kind);
			}

			int color = buf.readInt();
			int secondaryColor = buf.readInt();

			return new TintedParticleEffect(original, color, secondaryColor);
		}

		@Override
		public void encode(class_9129 buf, TintedParticleEffect value) {
			// Any other effect type throws IllegalArgumentException before anything is written to
			// buf.
			if (value.original() instanceof class_2400 simple) {
				buf.method_52997(0);
				buf.method_10804(class_7923.field_41180.method_10206(simple));
			} else if (value.original() instanceof class_2388 block) {
				buf.method_52997(1);
				buf.method_10804(class_7923.field_41180.method_10206(block.method_10295()));
				buf.method_10804(class_2248.method_9507(block.method_10278()));
			} else {
				throw new IllegalArgumentException("Unsupported particle effect: " + value.original().getClass());
			}

			buf.method_53002(value.color());
			buf.method_53002(value.secondaryColor());
		}
	};
}
