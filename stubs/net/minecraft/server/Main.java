// Stand-in for the Minecraft game: one server world with one server player, driven by commands read from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class Main {
	private static final class_3218 world = new class_3218();
	private static final class_3222 player = new class_3222(world);
	private static final class_1661 inventory = player.method_31548();
	private static int time, shownMessages, shownSounds, shownEntities;
	private static String actionBar;

	/**
	 * Unlike the game's server entry point, which starts a dedicated server, this reads one
	 * command per line from standard input and runs nothing between commands, reporting what
	 * changed after each line.
	 */
	public static void main(String[] args) throws IOException {
		player.method_30634(0, 64, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; show()) {
			try {
				run(Arrays.copyOf(line.trim().split("\\s+"), 3));
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	private static void run(String[] words) {
		switch (words[0]) {
			case "" -> { }
			case "creative" -> {
				FabricItemGroupEntries entries = new FabricItemGroupEntries();
				// Listeners run each time this command is given, with a fresh entries list,
				// whereas Fabric fires this event when the game builds the tab's entries.
				ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(entries));
				entries.items.forEach(item -> System.out.println("Combat tab: " + id(item)));
			}
			case "give" -> {
				class_1799 stack = new class_1799(item(words[1]));
				int slot = slots().filter(i -> inventory.method_5438(i).method_7960()).findFirst().orElseThrow(() -> new IllegalArgumentException("The inventory is full"));
				inventory.setStack(slot, stack);
				System.out.println("Gave " + words[1] + " into slot " + slot);
			}
			case "clear" -> slots().forEach(i -> inventory.setStack(i, class_1799.EMPTY));
			case "equip" -> {
				class_1792 item = item(words[1]);
				if (item.settings.type == null) throw new IllegalArgumentException(words[1] + " is not armor");
				player.equipment.put(item.settings.type.slot, new class_1799(item));
				System.out.println("Equipped " + words[1] + " on " + item.settings.type.slot.name);
			}
			case "unequip" -> player.equipment.remove(Stream.of(class_1304.values()).filter(slot -> slot.name.equals(words[1])).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown slot: " + words[1])));
			case "use" -> {
				class_1799 stack = player.method_5998(class_1268.field_5808);
				if (stack.method_7960()) throw new IllegalArgumentException("Nothing in the main hand");
				System.out.println("use: " + stack.method_7909().method_7836(world, player, class_1268.field_5808));
			}
			case "tick" -> {
				// Time advances only on this command, one player tick per step, where the game's
				// server ticks on its own about twenty times a second and ticks the whole world,
				// not just the player.
				for (int n = words[1] == null ? 1 : Integer.parseInt(words[1]); n > 0; n--, show()) {
					time++;
					player.tick();
				}
				System.out.println("Tick " + time);
			}
			case "attack" -> {
				class_1297 target = new class_1297(null, world);
				target.method_30634(3, 64, 0);
				player.method_7324(target);
				System.out.println("Hit an entity at 3.0, 64.0, 0.0");
			}
			case "tooltip" -> {
				class_1792 item = item(words[1]);
				class_1799 stack = Stream.concat(slots().mapToObj(inventory::method_5438), player.equipment.values().stream())
						.filter(held -> held.method_31574(item)).findFirst().orElse(new class_1799(item));
				item.method_67187(stack, null, null, text -> System.out.println("  " + text.text + " " + text.formatting), new class_1836("advanced".equals(words[2])));
				System.out.println("  glint: " + item.method_7886(stack));
			}
			case "status" -> {
				System.out.println("Armor points: " + player.equipment.values().stream()
						.mapToInt(worn -> worn.method_7909().settings.material.defense().get(worn.method_7909().settings.type)).sum());
				player.effects.values().forEach(effect -> System.out.println("Effect " + effect.effect.value().name() + " (amplifier " + effect.amplifier + "), " + effect.duration + " ticks left"));
				player.equipment.forEach((slot, worn) -> System.out.println("Worn on " + slot.name + ": " + id(worn.method_7909())));
				slots().filter(i -> !inventory.method_5438(i).method_7960()).forEach(i ->
						System.out.println("Slot " + i + ": " + id(inventory.method_5438(i).method_7909()) + ", damage " + inventory.method_5438(i).method_7919()));
			}
			default -> throw new IllegalArgumentException("Unknown command: " + words[0]);
		}
	}

	// What the mod did since the last look: messages to the player, sounds played, entities spawned
	private static void show() {
		for (; shownMessages < player.messages.size(); shownMessages++) {
			class_1657.Message message = player.messages.get(shownMessages);
			String line = message.text().text + " " + message.text().formatting;
			if (!message.overlay() || !line.equals(actionBar)) {
				System.out.println("[" + time + "] " + (message.overlay() ? "action bar: " : "chat: ") + line);
			}
			actionBar = message.overlay() ? line : actionBar;
		}
		for (; shownSounds < world.sounds.size(); shownSounds++) {
			class_1937.Sound sound = world.sounds.get(shownSounds);
			System.out.println("[" + time + "] sound " + sound.sound().id() + " (" + sound.category() + ") at " + sound.x() + ", " + sound.y() + ", " + sound.z());
		}
		for (; shownEntities < world.entities.size(); shownEntities++) {
			class_1538 bolt = (class_1538) world.entities.get(shownEntities);
			System.out.println("[" + time + "] spawned " + bolt.type.id() + " at " + bolt.method_23317() + ", " + bolt.method_23318() + ", " + bolt.method_23321()
					+ ", channeled by " + (bolt.channeler == player ? "the player" : "nobody") + (bolt.cosmetic ? ", cosmetic" : ""));
		}
	}

	private static IntStream slots() {
		return IntStream.range(0, inventory.method_5439());
	}

	private static String id(class_1792 item) {
		return class_7923.field_41178.entries.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey().toString();
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.entries.values().stream().filter(item -> id(item).equals(id)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown item: " + id));
	}
}
