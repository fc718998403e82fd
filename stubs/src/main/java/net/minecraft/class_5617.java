// Stand-in for Minecraft's EntityRendererFactory (class_5617).
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T, ?> method_32166(class_5618 ctx);

	class class_5618 {
		private final class_5599 entityModels;

		public class_5618(class_5599 entityModels) {
			this.entityModels = entityModels;
		}

		public class_630 method_32167(class_5601 layer) {
			return entityModels.method_32072(layer);
		}
	}
}
