// Stand-in for Minecraft's SoundEvents (class_3417): the game's sound the project uses.
package net.minecraft;

public final class class_3417 {
	public static final class_6880<class_3414> field_15103 = new class_6880<>(class_3414.method_47908(class_2960.method_60655("minecraft", "item.armor.equip_diamond")));
}
