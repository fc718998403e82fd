// Stand-in for Minecraft's CatVariants (class_10686).
package net.minecraft;

public interface class_10686 {
	class_5321<class_7375> field_56262 = class_5321.method_29179(class_7924.field_41259, class_2960.method_60655("minecraft", "tabby"));
}
