// Stand-in for Fabric Loader's Knot class loader: a Java agent that applies the mods' mixins to classes as they load.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
	// Libraries and the loader itself: never transformed (as Knot leaves them to the parent class loader).
	private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
			"org/spongepowered/", "org/objectweb/asm/", "com/llamalad7/mixinextras/", "com/google/", "org/slf4j/", "org/joml/",
			"org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "net/fabricmc/loader/impl/");

	private static IMixinTransformer transformer;
	// The JVM drops what a ClassFileTransformer throws: failures are kept here and reported by the launcher.
	private static final List<Throwable> ERRORS = new CopyOnWriteArrayList<>();

	private MixinAgent() {
	}

	public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
		System.setProperty("mixin.service", StandInMixinService.class.getName());
		MixinBootstrap.init();
		for (String config : FabricLauncher.mixinConfigs()) {
			Mixins.addConfiguration(config);
		}
		// One JVM plays both sides, as in singleplayer: the "client" lists apply too.
		for (MixinEnvironment.Phase phase : List.of(MixinEnvironment.Phase.PREINIT, MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT)) {
			// Always CLIENT, unlike Fabric Loader, which sets the side from the environment type
			// and uses SERVER on a dedicated server.
			MixinEnvironment.getEnvironment(phase).setSide(MixinEnvironment.Side.CLIENT);
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		transformer = StandInMixinService.transformerFactory().createTransformer();
		// MixinExtras hooks into the transformer, so it starts once the transformer exists (before any class is transformed).
		MixinExtrasBootstrap.init();
		instrumentation.addTransformer(new MixinAgent());
	}

	static boolean isAttached() {
		return transformer != null;
	}

	static List<Throwable> errors() {
		return ERRORS;
	}

	/** Loads every class that a mixin targets and that has not loaded yet, so that every mixin is applied now. */
	static void applyAll() {
		transformer.audit(MixinEnvironment.getCurrentEnvironment());
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader == null || redefined != null || name == null || skipped(name)) {
			return null;
		}
		String className = name.replace('/', '.');
		try {
			byte[] result = transformer.transformClassBytes(className, className, bytes);
			return result == bytes ? null : result;
		} catch (Throwable t) {
			System.err.println("[loader stand-in] Mixin failed on " + className + ": " + t);
			t.printStackTrace();
			ERRORS.add(t);
			return null;
		}
	}

	private static boolean skipped(String name) {
		for (String prefix : SKIPPED) {
			if (name.startsWith(prefix)) {
				return true;
			}
		}
		return false;
	}
}
