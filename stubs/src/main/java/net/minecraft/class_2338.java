// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;

public class class_2338 extends class_2382 {
	// Encoded as a list of three ints, as in the game.
	public static final Codec<class_2338> field_25064 = Codec.INT.listOf().comapFlatMap(
			list -> list.size() == 3
					? DataResult.success(new class_2338(list.get(0), list.get(1), list.get(2)))
					: DataResult.error(() -> "Block position needs 3 ints: " + list),
			pos -> List.of(pos.method_10263(), pos.method_10264(), pos.method_10260()));

	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public static class_2338 method_49638(class_2374 pos) {
		return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
	}

	public class_2338 method_10069(int x, int y, int z) {
		return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
	}

	public class_2338 method_10093(class_2350 direction) {
		return method_10069(direction.method_10148(), direction.method_10164(), direction.method_10165());
	}

	public class_2338 method_10084() {
		return method_10093(class_2350.field_11036);
	}

	public class_2338 method_10074() {
		return method_10093(class_2350.field_11033);
	}

	public class_2338 method_10095() {
		return method_10093(class_2350.field_11043);
	}

	public class_2338 method_10072() {
		return method_10093(class_2350.field_11035);
	}

	public class_2338 method_10067() {
		return method_10093(class_2350.field_11039);
	}

	public class_2338 method_10078() {
		return method_10093(class_2350.field_11034);
	}

	public class_2338 method_10062() {
		return this;
	}

	public static class class_2339 extends class_2338 {
		public class_2339() {
			super(0, 0, 0);
		}

		public class_2339 method_10103(int x, int y, int z) {
			setCoordinates(x, y, z);
			return this;
		}

		@Override
		public class_2338 method_10062() {
			return new class_2338(method_10263(), method_10264(), method_10260());
		}
	}
}
