// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.impl.networking.LocalConnection;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		this(server, OVERWORLD);
	}

	public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
		super(false, registryKey);
		this.server = server;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	@Override
	public class_5455 method_30349() {
		return server.method_30611();
	}

	@Override
	public boolean method_8649(class_1297 entity) {
		if (!super.method_8649(entity)) {
			return false;
		}
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
		return true;
	}

	// Records the particle and sends it to the client that plays in this world; returns how many players it would be sent to
	// (every player in this world).
	public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ,
			double speed) {
		recordParticle(particle);
		LocalConnection.sendParticles(this, particle, x, y, z, count, deltaX, deltaY, deltaZ, speed);
		// This counts players at any distance, while the game counts only those near enough to the
		// position to be sent the packet.
		int players = 0;
		for (class_1297 entity : getEntities()) {
			if (entity instanceof class_3222) {
				players++;
			}
		}
		return players;
	}

	// One game tick: time, due scheduled block ticks, entities (removed ones leave the world), block entity tickers.
	public void method_18765(BooleanSupplier shouldKeepTicking) {
		time++;
		runScheduledTicks();
		for (class_1297 entity : new ArrayList<>(getEntities())) {
			if (!entity.method_31481()) {
				entity.method_5773();
			}
		}
		getEntities().removeIf(class_1297::method_31481);
		tickBlockEntities();
	}

	private void runScheduledTicks() {
		// Every due tick runs in this one pass, ordered only by due time, while the game also
		// orders by priority and caps how many run per tick.
		TreeMap<Long, List<Map.Entry<class_2338, class_2248>>> due = new TreeMap<>();
		for (Map.Entry<class_2338, Map<class_2248, Long>> atPos : scheduledTicks.entrySet()) {
			for (Map.Entry<class_2248, Long> tick : atPos.getValue().entrySet()) {
				if (tick.getValue() <= time) {
					due.computeIfAbsent(tick.getValue(), t -> new ArrayList<>()).add(Map.entry(atPos.getKey(), tick.getKey()));
				}
			}
		}
		for (List<Map.Entry<class_2338, class_2248>> ticks : due.values()) {
			for (Map.Entry<class_2338, class_2248> tick : ticks) {
				class_2338 pos = tick.getKey();
				class_2248 block = tick.getValue();
				Map<class_2248, Long> atPos = scheduledTicks.get(pos);
				if (atPos != null) {
					atPos.remove(block);
					if (atPos.isEmpty()) {
						scheduledTicks.remove(pos);
					}
				}
				class_2680 state = method_8320(pos);
				if (state.method_27852(block)) {
					block.method_9588(state, this, pos, field_9229);
				}
			}
		}
	}
}
