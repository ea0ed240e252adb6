// Stand-in for Minecraft's ItemGroup.Entries (class_7704): what a creative tab is filled with.
package net.minecraft;

public interface class_7704 {
	void method_45421(class_1792 item);
}
