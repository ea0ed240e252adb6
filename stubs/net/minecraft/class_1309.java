// Stand-in for Minecraft's LivingEntity (class_1309): its equipment, status effects and the item it is using.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	protected class_1268 activeHand;
	protected int itemUseTimeLeft;

	protected class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.EMPTY);
	}

	// An effect replaces the one it has only with a higher amplifier, or the same one for longer
	public boolean method_37222(class_1293 effect, class_1297 source) {
		class_1293 old = effects.get(effect.effect);
		// Here a weaker but longer effect is dropped. Minecraft keeps it hidden for later.
		if (old != null && (effect.amplifier < old.amplifier || effect.amplifier == old.amplifier && effect.duration <= old.duration)) {
			return false;
		}
		effects.put(effect.effect, effect);
		return true;
	}

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		activeHand = hand;
		itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
	}

	public abstract class_1799 method_5998(class_1268 hand);
}
