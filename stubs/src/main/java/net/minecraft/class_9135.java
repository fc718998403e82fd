// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

public interface class_9135 {
	class_9139<class_2540, Boolean> field_48547 = class_9139.method_56438(
			(value, buf) -> buf.method_52997(value ? 1 : 0), buf -> buf.readByte() != 0);
	class_9139<class_2540, Integer> field_48550 = class_9139.method_56438(
			(value, buf) -> buf.method_10804(value), class_2540::method_10816);
	class_9139<class_2540, Long> field_48551 = class_9139.method_56438(
			(value, buf) -> buf.method_10791(value), class_2540::method_10792);
	class_9139<class_2540, Float> field_48552 = class_9139.method_56438(
			(value, buf) -> buf.method_53002(Float.floatToIntBits(value)), buf -> Float.intBitsToFloat(buf.readInt()));
	class_9139<class_2540, Integer> field_49675 = class_9139.method_56438(
			(value, buf) -> buf.method_53002(value), class_2540::readInt);
}
