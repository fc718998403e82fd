/*
 * Wraps one FlyingAuraAction as a custom payload under the bubble-up:flying_aura_action id. CODEC
 * pairs write with the buffer constructor, so the action goes out through method_10817 and is read
 * back in the same place by method_10818 with the FlyingAuraAction class.
 */
package com.bralator.bubbleup.network.payloads;

import com.bralator.bubbleup.data.FlyingAuraAction;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record FlyingAuraPayload(FlyingAuraAction action) implements class_8710 {
	public static final class_8710.class_9154<FlyingAuraPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("bubble-up", "flying_aura_action"));
	public static final class_9139<class_2540, FlyingAuraPayload> CODEC = class_9139.method_56438(FlyingAuraPayload::write, FlyingAuraPayload::new);

	public FlyingAuraPayload(class_2540 buf) {
		this(buf.method_10818(FlyingAuraAction.class));
	}

	public void write(class_2540 buf) {
		buf.method_10817(this.action);
	}

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
