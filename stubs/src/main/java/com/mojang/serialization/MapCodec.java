// Stand-in for DataFixerUpper's MapCodec. The mod names the type (its blocks and particle types return none) and a unit codec.
package com.mojang.serialization;

public abstract class MapCodec<A> {
	// A codec of one value, written as nothing.
	public static <A> MapCodec<A> unit(A defaultValue) {
		return new MapCodec<>() {
		};
	}
}
