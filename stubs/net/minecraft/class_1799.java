// Stand-in for Minecraft's ItemStack (class_1799): an item with its count and damage; the empty stack has none.
package net.minecraft;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null);
	private final class_1792 item;
	private int count;
	private int damage;

	public class_1799(class_1792 item) {
		this.item = item;
		this.count = item == null ? 0 : 1;
	}

	public class_1792 method_7909() {
		// An empty stack gives null here; Minecraft gives air.
		return method_7960() ? null : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public int method_7919() {
		return damage;
	}

	public int method_7936() {
		return item.settings.maxDamage;
	}

	public void method_7974(int damage) {
		this.damage = damage;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_7960() {
		return count <= 0;
	}
}
