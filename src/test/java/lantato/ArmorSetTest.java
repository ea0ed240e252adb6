package lantato;

import static lantato.AmethystCopperStormguard.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.junit.jupiter.api.Test;

class ArmorSetTest {
	@Test
	void fullSetRegeneratesAndCharges() {
		class_3222 player = Players.wearingFullSet();
		Players.tick(player, 399);
		assertEquals(Map.of("absorption", 0, "regeneration", 0), Players.effects(player));
		assertEquals(List.of("Stormguard charging: 25%", "Stormguard charging: 50%", "Stormguard charging: 75%"), Players.messages(player));
		// Tick 400 completes the charge and sends the fourth message, the full-charge notice.
		Players.tick(player, 1);
		assertTrue(StormChargeManager.isFullyCharged(player.method_5667()));
		assertEquals("⚡ Armor fully charged! Use an Amethyst Crystal to activate Storm Mode!", Players.messages(player).get(3));

		// One piece off: no bonus, and the helmet's tick resets the charge
		player.equipment.remove(class_1304.field_6166);
		// The earlier effects still have time left, so they are cleared to show that this tick
		// adds none.
		player.effects.clear();
		Players.tick(player, 1);
		assertEquals(Map.of(), Players.effects(player));
		assertEquals(0, StormChargeManager.getChargeProgress(player.method_5667()));
	}

	@Test
	void stormModeStrengthensTheSetUntilItEnds() {
		class_3222 player = Players.wearingFullSet();
		// The storm is started directly, without charging, so only the storm's own effects are
		// checked.
		StormChargeManager.activateStorm(player.method_5667());
		Players.tick(player, 1);
		assertEquals(Map.of("absorption", 0, "regeneration", 1, "resistance", 0, "fire_resistance", 0, "jump_boost", 1), Players.effects(player));
		// Amethyst in the inventory adds Strength II and Speed I
		player.method_31548().setStack(5, new class_1799(class_1802.field_27063));
		Players.tick(player, 1);
		assertEquals(Map.of("absorption", 0, "regeneration", 1, "resistance", 0, "fire_resistance", 0, "jump_boost", 1, "strength", 1, "speed", 0),
				Players.effects(player));

		// Ticks so far are 1 + 1 + 997 = 999 with no message sent; the 1000th gives the warning,
		// with 200 ticks (10 seconds at 20 ticks a second) left.
		Players.tick(player, 997);
		assertEquals(List.of(), Players.messages(player));
		Players.tick(player, 1);
		assertEquals(List.of("⚡ Storm charge fading... 10 seconds remaining!"), Players.messages(player));
		// By tick 1199 the dissipation message has been sent while the storm still counts as
		// active; tick 1200 ends it.
		Players.tick(player, 199);
		assertTrue(StormChargeManager.isStormActive(player.method_5667()));
		assertEquals("⚡ Storm charge has dissipated...", Players.messages(player).get(1));
		Players.tick(player, 1);
		assertFalse(StormChargeManager.isStormActive(player.method_5667()));
	}

	/**
	 * Slot 0 is what the player's hand lookup returns, so the crystal is in the main hand; the
	 * damage counts spent uses, as the tooltip test shows (3 leaves 22).
	 */
	private static class_3222 holdingCrystal(int damage) {
		class_3222 player = Players.wearingFullSet();
		player.method_31548().setStack(0, new class_1799(AMETHYST_CRYSTAL));
		player.method_31548().method_5438(0).method_7974(damage);
		return player;
	}

	/**
	 * Uses the crystal, expects FAIL, and returns the last message sent, which gives the reason
	 * for the refusal.
	 */
	private static String refusal(class_3222 player) {
		assertEquals(class_1269.field_5814, AMETHYST_CRYSTAL.method_7836(player.method_37908(), player, class_1268.field_5808));
		return Players.messages(player).get(player.messages.size() - 1);
	}

	@Test
	void crystalIsRefusedWithoutSetBeforeFullChargeAndDuringStorm() {
		class_3222 player = holdingCrystal(0);
		// Without the head piece the set is incomplete.
		player.equipment.remove(class_1304.field_6169);
		assertEquals("You must wear the full Stormguard armor set!", refusal(player));

		player = holdingCrystal(0);
		// 200 ticks give 50%, so a full charge takes 400 ticks.
		Players.tick(player, 200);
		assertEquals("Armor charging: 50% (need 100%)", refusal(player));

		player = holdingCrystal(0);
		// Activating the storm leaves the charge at 0, so during a storm the crystal is refused
		// with the charge message.
		StormChargeManager.activateStorm(player.method_5667());
		assertEquals("Armor charging: 0% (need 100%)", refusal(player));
	}

	@Test
	void crystalStartsStormAfterFortyTicksOfUse() {
		class_3222 player = holdingCrystal(0);
		// 400 ticks fully charge the set; the messages are cleared so that only those sent while
		// channeling are compared.
		Players.tick(player, 400);
		player.messages.clear();
		// The use is accepted with CONSUME and starts a use that the player's tick counts down
		// over 40 ticks.
		assertEquals(class_1269.field_21466, AMETHYST_CRYSTAL.method_7836(player.method_37908(), player, class_1268.field_5808));
		// After 39 ticks the storm is still off; the 40th tick finishes the use and starts it.
		Players.tick(player, 39);
		assertFalse(StormChargeManager.isStormActive(player.method_5667()));
		Players.tick(player, 1);
		// The helmet ticks after the crystal, so one storm tick is already spent
		assertEquals(StormChargeManager.STORM_DURATION_TICKS - 1, StormChargeManager.getStormTicksRemaining(player.method_5667()));
		// Starting the storm spends the whole charge, and the use costs the crystal one point.
		assertEquals(0, StormChargeManager.getChargeProgress(player.method_5667()));
		assertEquals(1, player.method_31548().method_5438(0).method_7919());
		// The world records one discharge sound at the player's position, which is the origin for
		// a new player.
		assertEquals(List.of(new class_1937.Sound(DISCHARGE_SOUND, class_3419.field_15248, 0, 0, 0)), player.method_37908().sounds);
		// Full-charge notices are filtered out so that the channeling steps and the activation
		// message can be compared in order.
		assertEquals(List.of("Channeling crystal... 25%", "Channeling crystal... 50%", "Channeling crystal... 75%",
				"\u26A1 Storm Charge Activated! Lightning power flows through your tools! \u26A1"),
				Players.messages(player).stream().filter(text -> !text.startsWith("⚡ Armor fully charged")).toList());

		// The use that reaches the last point of durability shatters it
		player = holdingCrystal(24);
		// Damage 24 plus this use's one point reaches 25, the last point, so the slot is left
		// empty.
		Players.tick(player, 400);
		AMETHYST_CRYSTAL.method_7836(player.method_37908(), player, class_1268.field_5808);
		Players.tick(player, 40);
		assertTrue(player.method_31548().method_5438(0).method_7960());
		assertTrue(Players.messages(player).contains("The Amethyst Crystal has shattered!"));
	}

	@Test
	void advancedCrystalTooltipShowsUsesRemaining() {
		// Damage 3 out of the 25 that the shatter case implies leaves 22 uses.
		class_1799 crystal = holdingCrystal(3).method_31548().method_5438(0);
		List<class_2561> advanced = new ArrayList<>();
		List<class_2561> basic = new ArrayList<>();
		// The same stack is described with the advanced flag on and then off; the advanced list
		// has exactly one line more, the last, which shows the remaining uses.
		AMETHYST_CRYSTAL.method_67187(crystal, null, null, advanced::add, new class_1836(true));
		AMETHYST_CRYSTAL.method_67187(crystal, null, null, basic::add, new class_1836(false));
		assertEquals("Uses remaining: 22", advanced.get(advanced.size() - 1).text);
		assertEquals(advanced.size() - 1, basic.size());
	}
}
