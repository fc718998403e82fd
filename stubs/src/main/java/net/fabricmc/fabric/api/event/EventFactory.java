// Stand-in for Fabric API's EventFactory.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.function.Function;

public final class EventFactory {
	private EventFactory() {
	}

	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new ArrayBacked<>(type, invokerFactory);
	}

	// The listeners in registration order; the invoker is rebuilt from them on each registration.
	private static final class ArrayBacked<T> extends Event<T> {
		private final Function<T[], T> invokerFactory;
		private T[] handlers;

		@SuppressWarnings("unchecked")
		ArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
			this.invokerFactory = invokerFactory;
			this.handlers = (T[]) Array.newInstance(type, 0);
			this.invoker = invokerFactory.apply(handlers);
		}

		/**
		 * Unlike Fabric API's events, these have no phases: there is no register with a phase and
		 * no addPhaseOrdering, so listeners run only in registration order.
		 */
		@Override
		public synchronized void register(T listener) {
			if (listener == null) {
				throw new NullPointerException("Tried to register a null listener!");
			}
			handlers = Arrays.copyOf(handlers, handlers.length + 1);
			handlers[handlers.length - 1] = listener;
			invoker = invokerFactory.apply(handlers);
		}
	}
}
