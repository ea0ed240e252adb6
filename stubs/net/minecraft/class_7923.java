// Stand-in for Minecraft's Registries (class_7923): the item and sound event registries, with the game's amethyst shard.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.method_29180(class_2960.method_60655("minecraft", "sound_event")));

	static {
		class_2378.method_10230(field_41178, class_2960.method_60655("minecraft", "amethyst_shard"), class_1802.field_27063);
	}
}
