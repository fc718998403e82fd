// Stand-in for Fabric API's PayloadTypeRegistryImpl: the payload types of one direction, by id.
package net.fabricmc.fabric.impl.networking;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistryImpl<B extends class_2540> implements PayloadTypeRegistry<B> {
	public static final PayloadTypeRegistryImpl<class_9129> PLAY_C2S = new PayloadTypeRegistryImpl<>("play C2S");
	public static final PayloadTypeRegistryImpl<class_9129> PLAY_S2C = new PayloadTypeRegistryImpl<>("play S2C");

	private final String name;
	private final Map<class_8710.class_9154<?>, class_8710.class_9155<? super B, ?>> types = new ConcurrentHashMap<>();

	private PayloadTypeRegistryImpl(String name) {
		this.name = name;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		class_8710.class_9155<B, T> type = new class_8710.class_9155<>(id, (class_9139<B, T>) codec);
		if (types.putIfAbsent(id, type) != null) {
			throw new IllegalArgumentException("Packet type " + id + " is already registered in " + name + "!");
		}
		return type;
	}

	/** The type registered under this id, or null. */
	public class_8710.class_9155<? super B, ?> get(class_8710.class_9154<?> id) {
		return types.get(id);
	}

	@Override
	public String toString() {
		return name;
	}
}
