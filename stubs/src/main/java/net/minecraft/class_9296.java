// Stand-in for Minecraft's ProfileComponent (class_9296).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.UUID;

public final class class_9296 {
	// Saved as "uuid;name".
	public static final Codec<class_9296> field_49359 = Codec.STRING.xmap(class_9296::fromString, class_9296::asString);

	private final GameProfile profile;

	private class_9296(GameProfile profile) {
		this.profile = profile;
	}

	public static class_9296 method_73307(GameProfile profile) {
		return new class_9296(profile);
	}

	public GameProfile method_73313() {
		return profile;
	}

	public Optional<String> method_73317() {
		return Optional.ofNullable(profile.name());
	}

	private static class_9296 fromString(String saved) {
		int split = saved.indexOf(';');
		return new class_9296(new GameProfile(UUID.fromString(saved.substring(0, split)), saved.substring(split + 1)));
	}

	private static String asString(class_9296 component) {
		return component.profile.id() + ";" + component.profile.name();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_9296 other && other.profile.id().equals(profile.id()) && other.profile.name().equals(profile.name());
	}

	@Override
	public int hashCode() {
		return profile.id().hashCode();
	}
}
