// Stand-in for Minecraft's PlayerEntity (class_1657): its inventory, the messages sent to it, and the game's tick for it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public record Message(class_2561 text, boolean overlay) {
	}

	public final List<Message> messages = new ArrayList<>();
	private final class_1661 inventory = new class_1661();

	public class_1657(class_1937 world) {
		super(null, world);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public void method_7353(class_2561 text, boolean overlay) {
		messages.add(new Message(text, overlay));
	}

	// The hit itself (damage, knockback) is left out; StormAttackMixin injects at its head
	public void method_7324(class_1297 target) {
	}

	// The main hand is inventory slot 0
	@Override
	public class_1799 method_5998(class_1268 hand) {
		// The hand is ignored. Minecraft reads the selected hotbar slot or the off hand.
		return inventory.method_5438(0);
	}

	// One game tick, in the game's order: effects counted down, the item in use counted down to finishUsing, armor and inventory stacks ticked
	public void tick() {
		class_3218 world = (class_3218) method_37908();
		effects.values().removeIf(effect -> --effect.duration <= 0);
		class_1799 using = activeHand == null ? class_1799.EMPTY : method_5998(activeHand);
		if (using.method_7960()) {
			activeHand = null;
		} else {
			using.method_7909().method_7852(world, this, using, itemUseTimeLeft);
			if (--itemUseTimeLeft == 0) {
				inventory.setStack(0, using.method_7909().method_7861(using, world, this));
				activeHand = null;
			}
		}
		for (class_1304 slot : class_1304.values()) {
			class_1799 stack = method_6118(slot);
			if (!stack.method_7960()) {
				stack.method_7909().method_7888(stack, world, this, slot);
			}
		}
		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 stack = inventory.method_5438(i);
			if (!stack.method_7960()) {
				stack.method_7909().method_7888(stack, world, this, null);
			}
		}
	}
}
