// Stand-in for Minecraft's PacketCodec (class_9139).
package net.minecraft;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;

import java.util.function.Function;

public interface class_9139<B, V> extends class_9141<B, V> {
	void encode(B buf, V value);

	static <B, V> class_9139<B, V> method_56438(class_9143<B, V> encoder, class_9141<B, V> decoder) {
		return new class_9139<>() {
			@Override
			public V decode(B buf) {
				return decoder.decode(buf);
			}

			@Override
			public void encode(B buf, V value) {
				encoder.encode(value, buf);
			}
		};
	}

	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> from, Function<T1, C> to) {
		return new class_9139<>() {
			@Override
			public C decode(B buf) {
				return to.apply(codec.decode(buf));
			}

			// The scale is ignored here; in the game it also resizes the particle's bounding box.
			@Override
			public void encode(B buf, C value) {
				codec.encode(buf, from.apply(value));
			}
		};
	}

	static <B, C, T1, T2, T3> class_9139<B, C> method_56436(
			class_9139<? super B, T1> codec1, Function<C, T1> from1,
			class_9139<? super B, T2> codec2, Function<C, T2> from2,
			class_9139<? super B, T3> codec3, Function<C, T3> from3,
			Function3<T1, T2, T3, C> to) {
		return new class_9139<>() {
			@Override
			public C decode(B buf) {
				T1 first = codec1.decode(buf);
				T2 second = codec2.decode(buf);
				T3 third = codec3.decode(buf);
				return to.apply(first, second, third);
			}

			@Override
			public void encode(B buf, C value) {
				codec1.encode(buf, from1.apply(value));
				codec2.encode(buf, from2.apply(value));
				codec3.encode(buf, from3.apply(value));
			}
		};
	}

	static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(
			class_9139<? super B, T1> codec1, Function<C, T1> from1,
			class_9139<? super B, T2> codec2, Function<C, T2> from2,
			class_9139<? super B, T3> codec3, Function<C, T3> from3,
			class_9139<? super B, T4> codec4, Function<C, T4> from4,
			Function4<T1, T2, T3, T4, C> to) {
		return new class_9139<>() {
			@Override
			public C decode(B buf) {
				T1 first = codec1.decode(buf);
				T2 second = codec2.decode(buf);
				T3 third = codec3.decode(buf);
				T4 fourth = codec4.decode(buf);
				return to.apply(first, second, third, fourth);
			}

			@Override
			public void encode(B buf, C value) {
				codec1.encode(buf, from1.apply(value));
				codec2.encode(buf, from2.apply(value));
				codec3.encode(buf, from3.apply(value));
				codec4.encode(buf, from4.apply(value));
			}
		};
	}
}
