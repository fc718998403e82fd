// Stand-in for DataFixerUpper's MapCodec. The mod only names the type (its blocks and particle types return none).
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
