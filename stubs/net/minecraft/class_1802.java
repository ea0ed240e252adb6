// Stand-in for Minecraft's Items (class_1802): the game's item the project uses.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_27063 = new class_1792(new class_1792.class_1793());
}
