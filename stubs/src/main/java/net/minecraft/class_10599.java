// Stand-in for Minecraft's UniquelyIdentifiable (class_10599).
package net.minecraft;

import java.util.UUID;

public interface class_10599 {
}
