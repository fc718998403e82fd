// Stand-in for Minecraft's EntityView (class_1924).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
	List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);

	// Every entity but spectators.
	default List<class_1297> method_8335(class_1297 except, class_238 box) {
		return method_8333(except, box, entity -> !entity.method_7325());
	}
}
