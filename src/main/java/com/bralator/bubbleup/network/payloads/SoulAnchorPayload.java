/*
 * Sends one small state code, NONE, REMOVED or ACTIVE, as a payload under the
 * bubble-up:has_soul_anchor id.
 */
package com.bralator.bubbleup.network.payloads;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record SoulAnchorPayload(int state) implements class_8710 {
	public static final int NONE = 0, REMOVED = 1, ACTIVE = 2;
	public static final class_8710.class_9154<SoulAnchorPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("bubble-up", "has_soul_anchor"));
	public static final class_9139<class_2540, SoulAnchorPayload> CODEC = class_9139.method_56438(SoulAnchorPayload::write, SoulAnchorPayload::new);

	public SoulAnchorPayload(class_2540 buf) {
		// readByte returns one signed byte widened to int, so only values from -128 to 127 can
		// come back; the codes 0, 1 and 2 pass through unchanged.
		this(buf.readByte());
	}

	public void write(class_2540 buf) {
		buf.method_52997(this.state);
	}

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
