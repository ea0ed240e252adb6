/*
 * Helpers shared by the test classes: a fresh player wearing the full set in a new server world, a
 * loop over the player's tick, and views of its messages and effects as plain values for
 * assertEquals.
 */
package lantato;

import static lantato.AmethystCopperStormguard.*;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

// A server player in a new world, as the stand-in game makes it
final class Players {
	static class_3222 wearingFullSet() {
		class_3222 player = new class_3222(new class_3218());
		// Each piece goes into the slot named by its own armor type, so placement follows the
		// items' registration settings.
		for (class_1792 piece : List.of(AmethystCopperStormguard_HELMET, AmethystCopperStormguard_CHESTPLATE, AmethystCopperStormguard_LEGGINGS, AmethystCopperStormguard_BOOTS)) {
			player.equipment.put(piece.settings.type.slot, new class_1799(piece));
		}
		return player;
	}

	static void tick(class_1657 player, int ticks) {
		for (int i = 0; i < ticks; i++) {
			player.tick();
		}
	}

	static List<String> messages(class_1657 player) {
		return player.messages.stream().map(message -> message.text().text).toList();
	}

	// Each effect's name with its amplifier
	static Map<String, Integer> effects(class_1657 player) {
		Map<String, Integer> effects = new TreeMap<>();
		// Keyed by effect name, so there is one entry per effect; the TreeMap keeps the names
		// sorted.
		player.effects.values().forEach(effect -> effects.put(effect.effect.value().name(), effect.amplifier));
		return effects;
	}
}
