// Stand-in for DataFixerUpper's Codec. Through JavaOps it encodes to / decodes from plain Java values.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.PrimitiveCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Boolean> BOOL = new PrimitiveCodec<>() {
		@Override
		public <T> DataResult<Boolean> read(DynamicOps<T> ops, T input) {
			return ops.getBooleanValue(input);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Boolean value) {
			return ops.createBoolean(value);
		}
	};
	Codec<Integer> INT = new PrimitiveCodec<>() {
		@Override
		public <T> DataResult<Integer> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::intValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Integer value) {
			return ops.createInt(value);
		}
	};
	Codec<Long> LONG = new PrimitiveCodec<>() {
		@Override
		public <T> DataResult<Long> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::longValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Long value) {
			return ops.createLong(value);
		}
	};
	Codec<String> STRING = new PrimitiveCodec<>() {
		@Override
		public <T> DataResult<String> read(DynamicOps<T> ops, T input) {
			return ops.getStringValue(input);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, String value) {
			return ops.createString(value);
		}
	};

	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return encode(input, ops, ops.empty());
	}

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decode(ops, input).map(Pair::getFirst);
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
				return self.encode(from.apply(input), ops, prefix);
			}

			@Override
			public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).map(p -> Pair.of(to.apply(p.getFirst()), p.getSecond()));
			}
		};
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
				return self.encode(from.apply(input), ops, prefix);
			}

			@Override
			public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.of(s, p.getSecond())));
			}
		};
	}

	default Codec<A> validate(Function<A, DataResult<A>> checker) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return checker.apply(input).flatMap(a -> self.encode(a, ops, prefix));
			}

			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).flatMap(p -> checker.apply(p.getFirst()).map(a -> Pair.of(a, p.getSecond())));
			}
		};
	}

	default Codec<List<A>> listOf() {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
				List<T> encoded = new ArrayList<>();
				for (A element : input) {
					DataResult<T> result = self.encodeStart(ops, element);
					if (result.isError()) {
						return DataResult.error(result.error().get().messageSupplier());
					}
					encoded.add(result.getOrThrow());
				}
				// Ignores prefix and returns a new list; DataFixerUpper's list codec merges the
				// result into the prefix.
				return DataResult.success(ops.createList(encoded.stream()));
			}

			@Override
			public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
				// Stops at the first element that fails and returns no partial list.
				// DataFixerUpper's list decoder, by contrast, reports the failure together with
				// the elements it could read.
				return ops.getStream(input).flatMap(stream -> {
					List<A> decoded = new ArrayList<>();
					for (T element : (Iterable<T>) stream::iterator) {
						DataResult<A> result = self.parse(ops, element);
						if (result.isError()) {
							return DataResult.error(result.error().get().messageSupplier());
						}
						decoded.add(result.getOrThrow());
					}
					return DataResult.success(Pair.of(decoded, ops.empty()));
				});
			}
		};
	}
}
