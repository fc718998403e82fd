// Stand-in for Minecraft's PacketByteBuf (class_2540): a growable byte array with a read and a write position.
package net.minecraft;

import java.util.Arrays;

public class class_2540 {
	private byte[] bytes = new byte[64];
	private int readerIndex;
	private int writerIndex;

	private void put(int value) {
		if (writerIndex == bytes.length) {
			bytes = Arrays.copyOf(bytes, bytes.length * 2);
		}
		bytes[writerIndex++] = (byte) value;
	}

	// writeByte
	public class_2540 method_52997(int value) {
		put(value);
		return this;
	}

	// writeInt (big-endian, as netty)
	public class_2540 method_53002(int value) {
		put(value >>> 24);
		put(value >>> 16);
		put(value >>> 8);
		put(value);
		return this;
	}

	public byte readByte() {
		if (readerIndex >= writerIndex) {
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + 1 exceeds writerIndex(" + writerIndex + ")");
		}
		return bytes[readerIndex++];
	}

	public int readInt() {
		return (readByte() & 0xFF) << 24 | (readByte() & 0xFF) << 16 | (readByte() & 0xFF) << 8 | readByte() & 0xFF;
	}

	// writeVarInt
	public class_2540 method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			put(value & 0x7F | 0x80);
			value >>>= 7;
		}
		put(value);
		return this;
	}

	// readVarInt
	public int method_10816() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			if (shift >= 35) {
				throw new RuntimeException("VarInt too big");
			}
			byte b = readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
	}

	// writeVarLong
	public class_2540 method_10791(long value) {
		while ((value & ~0x7FL) != 0L) {
			put((int) (value & 0x7F) | 0x80);
			value >>>= 7;
		}
		put((int) value);
		return this;
	}

	// readVarLong
	public long method_10792() {
		long value = 0L;
		for (int shift = 0; ; shift += 7) {
			if (shift >= 70) {
				throw new RuntimeException("VarLong too big");
			}
			byte b = readByte();
			value |= (long) (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
	}

	// writeEnumConstant
	public class_2540 method_10817(Enum<?> instance) {
		return method_10804(instance.ordinal());
	}

	// readEnumConstant
	public <T extends Enum<T>> T method_10818(Class<T> enumClass) {
		return enumClass.getEnumConstants()[method_10816()];
	}
}
