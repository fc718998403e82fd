// Stand-in for Minecraft's ComponentType (class_9331).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9331<T> {
	static <T> class_9332<T> method_57873() {
		return new class_9332<>();
	}

	public static class class_9332<T> {
		private Codec<T> codec;
		private class_9139<? super class_9129, T> packetCodec;

		public class_9332<T> method_57881(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
			this.packetCodec = packetCodec;
			return this;
		}

		/**
		 * The built type drops both codecs, which Minecraft's type keeps.
		 */
		public class_9331<T> method_57880() {
			return new class_9331<T>() {
			};
		}
	}
}
