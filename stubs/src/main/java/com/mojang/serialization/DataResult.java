// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public interface DataResult<R> {
	static <R> DataResult<R> success(R result) {
		return new Success<>(result);
	}

	static <R> DataResult<R> error(Supplier<String> message) {
		return new Error<>(message);
	}

	Optional<R> result();

	Optional<Error<R>> error();

	<T> DataResult<T> map(Function<? super R, ? extends T> function);

	<T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function);

	R getOrThrow();

	default boolean isError() {
		return error().isPresent();
	}

	record Success<R>(R value) implements DataResult<R> {
		@Override
		public Optional<R> result() {
			return Optional.ofNullable(value);
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.empty();
		}

		@Override
		public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
			return new Success<>(function.apply(value));
		}

		@Override
		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
			return function.apply(value);
		}

		@Override
		public R getOrThrow() {
			return value;
		}
	}

	/**
	 * An error here carries only its message, so result() is always empty and map drops the
	 * function. In DataFixerUpper an error may also hold a partial value, which map transforms.
	 */
	record Error<R>(Supplier<String> messageSupplier) implements DataResult<R> {
		public String message() {
			return messageSupplier.get();
		}

		@Override
		public Optional<R> result() {
			return Optional.empty();
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.of(this);
		}

		@Override
		public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
			return new Error<>(messageSupplier);
		}

		@Override
		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
			return new Error<>(messageSupplier);
		}

		@Override
		public R getOrThrow() {
			throw new IllegalStateException(message());
		}

		@Override
		public String toString() {
			return "DataResult.Error['" + message() + "']";
		}
	}
}
