// Stand-in for Minecraft's SelectItemModel (class_10451).
package net.minecraft;

import java.util.List;

public class class_10451 {
	// The model for the listed values of the property.
	public record class_10452<T>(List<T> values, class_10439.class_10441 model) {
	}
}
