/*
 * Registers the mod's content at startup: a sound event in a static initializer, then in
 * onInitialize the armor material, four armor items and a crystal item, each under MOD_ID, and
 * finally the five items in a creative item group. The registered items sit in public static
 * fields that the group lambda and other code read, and registerItem is the shared
 * build-and-register step.
 */
package lantato;

import lantato.item.AmethystCopperStormguardBootsItem;
import lantato.item.AmethystCopperStormguardChestplateItem;
import lantato.item.AmethystCopperStormguardHelmetItem;
import lantato.item.AmethystCopperStormguardLeggingsItem;
import lantato.item.AmethystCrystalItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmethystCopperStormguard implements ModInitializer {

	/**
	 * Namespace for every id created here and in ModArmorMaterials, and the logger's name.
	 */
	public static final String MOD_ID = "amethyst-copper-stormguard-shsyrvgp";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Armor pieces
	public static class_1792 AmethystCopperStormguard_HELMET;
	public static class_1792 AmethystCopperStormguard_CHESTPLATE;
	public static class_1792 AmethystCopperStormguard_LEGGINGS;
	public static class_1792 AmethystCopperStormguard_BOOTS;

	// Amethyst Crystal (storm trigger)
	public static class_1792 AMETHYST_CRYSTAL;

	// Custom sound
	public static final class_3414 DISCHARGE_SOUND = class_2378.method_10230(
			class_7923.field_41172,
			class_2960.method_60655(MOD_ID, "amethyst_copper_discharge"),
			class_3414.method_47908(class_2960.method_60655(MOD_ID, "amethyst_copper_discharge"))
	);

	/**
	 * ModArmorMaterials.init() has to run before any armor item is built, because each armor
	 * constructor reads ModArmorMaterials.STORMGUARD, which is null until init assigns it.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Amethyst Copper Stormguard Armor Set Mod!");

		// Initialize custom armor materials
		ModArmorMaterials.init();

		// Register helmet
		var helmetId = class_2960.method_60655(MOD_ID, "lantato_helmet");
		// Each item takes the same three steps: an id under MOD_ID, a key in
		// class_7924.field_41197 for that id, and settings bound to that same key through
		// method_63686 before the factory sees them.
		var helmetKey = class_5321.method_29179(class_7924.field_41197, helmetId);
		AmethystCopperStormguard_HELMET = registerItem(
				helmetKey,
				AmethystCopperStormguardHelmetItem::new,
				new class_1792.class_1793().method_63686(helmetKey)
		);

		// Register chestplate
		var chestplateId = class_2960.method_60655(MOD_ID, "lantato_chestplate");
		var chestplateKey = class_5321.method_29179(class_7924.field_41197, chestplateId);
		AmethystCopperStormguard_CHESTPLATE = registerItem(
				chestplateKey,
				AmethystCopperStormguardChestplateItem::new,
				new class_1792.class_1793().method_63686(chestplateKey)
		);

		// Register leggings
		var leggingsId = class_2960.method_60655(MOD_ID, "lantato_leggings");
		var leggingsKey = class_5321.method_29179(class_7924.field_41197, leggingsId);
		AmethystCopperStormguard_LEGGINGS = registerItem(
				leggingsKey,
				AmethystCopperStormguardLeggingsItem::new,
				new class_1792.class_1793().method_63686(leggingsKey)
		);

		// Register boots
		var bootsId = class_2960.method_60655(MOD_ID, "lantato_boots");
		var bootsKey = class_5321.method_29179(class_7924.field_41197, bootsId);
		AmethystCopperStormguard_BOOTS = registerItem(
				bootsKey,
				AmethystCopperStormguardBootsItem::new,
				new class_1792.class_1793().method_63686(bootsKey)
		);

		// Register Amethyst Crystal
		var crystalId = class_2960.method_60655(MOD_ID, "amethyst_crystal");
		var crystalKey = class_5321.method_29179(class_7924.field_41197, crystalId);
		// Besides the key, the crystal's settings carry method_7895(25) and method_7889(1); the
		// armor items set method_7889(1) in their own constructors instead.
		AMETHYST_CRYSTAL = registerItem(
				crystalKey,
				AmethystCrystalItem::new,
				new class_1792.class_1793().method_63686(crystalKey).method_7895(25).method_7889(1)
		);

		// Add items to creative menu
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			// The lambda reads these static fields when the group's entries are collected, not
			// when it is registered, and adds the items in this order.
			entries.method_45421(AmethystCopperStormguard_HELMET);
			entries.method_45421(AmethystCopperStormguard_CHESTPLATE);
			entries.method_45421(AmethystCopperStormguard_LEGGINGS);
			entries.method_45421(AmethystCopperStormguard_BOOTS);
			entries.method_45421(AMETHYST_CRYSTAL);
		});

		LOGGER.info("Amethyst Copper Stormguard armor set registered with Storm Charge system!");
	}

	// Helper method to register items
	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 settings
	) {
		// The factory receives the finished settings, and method_39197 registers the result in
		// class_7923.field_41178 under key; returning T lets callers keep the concrete item
		// subclass.
		T item = factory.apply(settings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
