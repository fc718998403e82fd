// Stand-in for Minecraft's CatVariant (class_7375).
package net.minecraft;

public final class class_7375 {
}
