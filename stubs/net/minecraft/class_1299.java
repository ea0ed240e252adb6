// Stand-in for Minecraft's EntityType (class_1299), known by its id.
package net.minecraft;

public record class_1299<T extends class_1297>(String id) {
	public static final class_1299<class_1538> field_6112 = new class_1299<>("minecraft:lightning_bolt");
}
