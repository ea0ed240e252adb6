/*
 * Checks what loading the mod registers: the four armor pieces and the crystal in the item
 * registry under MOD_ID, the discharge sound in the sound registry, and the same five items, in
 * the same order, added by the listeners of the creative-tab event. It then has the player attack
 * an entity through the player's attack method, where the mod's code acts, and reads what the
 * server world has spawned to see when storm lightning strikes.
 */
package lantato;

import static lantato.AmethystCopperStormguard.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void loadingRegistersItemsSoundAndCombatTab() {
		List<class_1792> items = List.of(AmethystCopperStormguard_HELMET, AmethystCopperStormguard_CHESTPLATE, AmethystCopperStormguard_LEGGINGS,
				AmethystCopperStormguard_BOOTS, AMETHYST_CRYSTAL);
		assertEquals(items, Stream.of("lantato_helmet", "lantato_chestplate", "lantato_leggings", "lantato_boots", "amethyst_crystal")
				.map(path -> class_7923.field_41178.entries.get(class_2960.method_60655(MOD_ID, path))).toList());
		assertSame(DISCHARGE_SOUND, class_7923.field_41172.entries.get(class_2960.method_60655(MOD_ID, "amethyst_copper_discharge")));

		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		// Runs every listener registered for that tab's event on an empty entry list, as the game
		// does when it fills the tab.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
		assertEquals(items, entries.items);
	}

	// The player hits an entity and the world is asked what was spawned
	private static List<class_1538> hit(class_3222 player, class_1792 mainHand) {
		// Slot 0 is the main hand; null stands for an empty hand.
		player.method_31548().setStack(0, mainHand == null ? class_1799.EMPTY : new class_1799(mainHand));
		class_1297 target = new class_1297(null, player.method_37908());
		target.method_30634(3, 64, -2);
		player.method_7324(target);
		// Every spawned entity is cast to lightning, so anything else spawned fails the test; the
		// world's list is not cleared between hits, so a second hit on the same player finds the
		// first bolt at index 0 and its own at index 1.
		return ((class_3218) player.method_37908()).entities.stream().map(class_1538.class::cast).toList();
	}

	@Test
	void stormHitStrikesLightningAtTarget() {
		class_3222 player = Players.wearingFullSet();
		StormChargeManager.activateStorm(player.method_5667());
		List<class_1538> bolts = hit(player, AMETHYST_CRYSTAL);
		assertEquals(1, bolts.size());
		class_1538 lightning = bolts.get(0);
		// The bolt lands on the target's position.
		assertEquals(List.of(3.0, 64.0, -2.0), List.of(lightning.method_23317(), lightning.method_23318(), lightning.method_23321()));
		assertSame(player, lightning.channeler);
		assertFalse(lightning.cosmetic);
		// No amethyst in the inventory: only visual
		assertTrue(hit(player, AmethystCopperStormguard_BOOTS).get(1).cosmetic);
	}

	@Test
	void noLightningWithEmptyHandWithoutSetOrOutsideStorm() {
		class_3222 player = Players.wearingFullSet();
		// Outside a storm nothing is spawned.
		assertEquals(List.of(), hit(player, class_1802.field_27063));
		StormChargeManager.activateStorm(player.method_5667());
		// An empty hand during the storm spawns nothing.
		assertEquals(List.of(), hit(player, null));
		player.equipment.remove(class_1304.field_6166);
		// Without the boots nothing is spawned, even during the storm.
		assertEquals(List.of(), hit(player, class_1802.field_27063));
	}
}
