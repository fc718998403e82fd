/*
 * Carries a sound holder plus two floats, volume and pitch, as a payload under the
 * bubble-up:play_local_sound id.
 */
package com.bralator.bubbleup.network.payloads;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PlayLocalSoundPayload(class_6880<class_3414> sound, float volume, float pitch) implements class_8710 {
	public static final class_8710.class_9154<PlayLocalSoundPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("bubble-up", "play_local_sound"));
	/**
	 * Sound, then volume, then pitch are encoded each with its own field codec, and the
	 * constructor reference rebuilds the record from the three decoded values in that same order,
	 * so the pairs must follow the record components.
	 */
	public static final class_9139<class_9129, PlayLocalSoundPayload> CODEC = class_9139.method_56436(
			class_3414.field_48279, PlayLocalSoundPayload::sound,
			class_9135.field_48552, PlayLocalSoundPayload::volume,
			class_9135.field_48552, PlayLocalSoundPayload::pitch,
			PlayLocalSoundPayload::new
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
