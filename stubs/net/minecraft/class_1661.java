// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, slot 0 the main hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	private final class_1799[] stacks = new class_1799[36];

	public class_1661() {
		Arrays.fill(stacks, class_1799.EMPTY);
	}

	public int method_5439() {
		// Minecraft's size also counts the armor and off hand slots.
		return stacks.length;
	}

	public class_1799 method_5438(int slot) {
		return stacks[slot];
	}

	public void setStack(int slot, class_1799 stack) {
		stacks[slot] = stack;
	}
}
