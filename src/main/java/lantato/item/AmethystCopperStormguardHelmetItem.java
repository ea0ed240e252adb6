/*
 * Helmet armor item that drives the Storm Charge cycle: from the field_6169 slot, while the full
 * set is worn, it grants a base effect, advances charge through StormChargeManager when no storm
 * runs, and during a storm counts it down and grants extra effects. isWearingFullSet is shared
 * with the other three pieces to gate their own effects. Charge and storm state live in
 * StormChargeManager's maps keyed by player UUID, so this class holds none itself.
 */
package lantato.item;

import lantato.ModArmorMaterials;
import lantato.StormChargeManager;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_8051;

public class AmethystCopperStormguardHelmetItem extends class_1792 {

	public AmethystCopperStormguardHelmetItem(class_1792.class_1793 settings) {
		super(settings
				.method_66332(ModArmorMaterials.STORMGUARD, class_8051.field_41934)
				.method_7889(1));
	}

	/**
	 * All four slots must hold instances of the set's item classes; an empty slot or any other
	 * item fails its instanceof test, so one missing piece returns false.
	 */
	public static boolean isWearingFullSet(class_1657 player) {
		class_1799 helmet = player.method_6118(class_1304.field_6169);
		class_1799 chestplate = player.method_6118(class_1304.field_6174);
		class_1799 leggings = player.method_6118(class_1304.field_6172);
		class_1799 boots = player.method_6118(class_1304.field_6166);

		return helmet.method_7909() instanceof AmethystCopperStormguardHelmetItem &&
				chestplate.method_7909() instanceof AmethystCopperStormguardChestplateItem &&
				leggings.method_7909() instanceof AmethystCopperStormguardLeggingsItem &&
				boots.method_7909() instanceof AmethystCopperStormguardBootsItem;
	}

	/**
	 * Scans every slot below method_5439 and stops at the first stack that is
	 * class_1802.field_27063 or an AmethystCrystalItem; an inventory with neither returns false.
	 */
	public static boolean hasAmethystInInventory(class_1657 player) {
		// Check for both vanilla Amethyst Shard and custom Amethyst Crystal
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			class_1799 stack = player.method_31548().method_5438(i);
			if (stack.method_31574(class_1802.field_27063) || stack.method_7909() instanceof AmethystCrystalItem) {
				return true;
			}
		}
		return false;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
		// Players only, and only from the field_6169 slot, so charge and storm timing advance once
		// per call from the worn helmet.
		if (!(entity instanceof class_1657 player)) return;

		// Handle passive effects (only when helmet is equipped)
		if (slot != class_1304.field_6169) return;

		// The charge branch never starts a storm, so of charging and storm handling below exactly
		// one runs per call.
		boolean fullSet = isWearingFullSet(player);

		if (fullSet) {
			// Full set bonus: Passive health regeneration
			player.method_37222(new class_1293(
					class_1294.field_5924,
					80,  // Lasts 4 seconds, reapplied every tick
					0,
					false,
					false,
					true
			), null);

			// Charge progress (only when NOT in storm mode)
			if (!StormChargeManager.isStormActive(player.method_5667())) {
				// Adds one per call and stops at MAX_CHARGE_TICKS, 400, which is the 20 seconds at
				// 20 ticks per second that the tooltip states.
				StormChargeManager.incrementCharge(player.method_5667());

				// Notify player when fully charged
				int progress = StormChargeManager.getChargeProgress(player.method_5667());
				// At 100, 200 and 300 the second branch shows 25, 50 and 75 percent, e.g. (200 *
				// 100) / 400 = 50; at 400 the first branch wins, so 100 is never shown as a
				// percent.
				if (progress == StormChargeManager.MAX_CHARGE_TICKS) {
					player.method_7353(
							class_2561.method_43470("⚡ Armor fully charged! Use an Amethyst Crystal to activate Storm Mode!")
									.method_27692(class_124.field_1060),
							true
					);
				} else if (progress > 0 && progress % 100 == 0) {
					// Progress update every 5 seconds
					int percent = (progress * 100) / StormChargeManager.MAX_CHARGE_TICKS;
					player.method_7353(
							class_2561.method_43470("Stormguard charging: " + percent + "%")
									.method_27692(class_124.field_1080),
							true
					);
				}
			}

			// If storm is active, handle storm effects
			if (StormChargeManager.isStormActive(player.method_5667())) {
				// Tick down storm duration
				StormChargeManager.tickStorm(player.method_5667());

				// Apply storm effects for the full minute
				player.method_37222(new class_1293(
						class_1294.field_5924,
						80,
						1,  // Enhanced Regeneration II
						false,
						false,
						true
				), null);
				player.method_37222(new class_1293(
						class_1294.field_5907,
						80,
						0,  // Resistance I
						false,
						false,
						true
				), null);

				// Amethyst detection bonus
				if (hasAmethystInInventory(player)) {
					// Strength and speed are added on top only while hasAmethystInInventory finds
					// a shard or crystal, checked anew on each call.
					player.method_37222(new class_1293(
							class_1294.field_5910,
							80,
							1,  // Strength II
							false,
							false,
							true
					), null);
					player.method_37222(new class_1293(
							class_1294.field_5904,
							80,
							0,  // Speed I
							false,
							false,
							true
					), null);
				}

				// Notify when storm is almost over
				int remaining = StormChargeManager.getStormTicksRemaining(player.method_5667());
				// Read after tickStorm, so a fresh 1200-tick storm reads 1199 on its first call; 1
				// means the next call brings it to 0 and isStormActive turns false, and 200 is ten
				// seconds at 20 ticks per second.
				if (remaining == 1) {
					player.method_7353(
							class_2561.method_43470("⚡ Storm charge has dissipated...")
									.method_27692(class_124.field_1080),
							true
					);
				} else if (remaining == 200) {
					player.method_7353(
							class_2561.method_43470("⚡ Storm charge fading... 10 seconds remaining!")
									.method_27692(class_124.field_1054),
							true
					);
				}
			}
		} else {
			// Reset charge if armor is removed
			int currentCharge = StormChargeManager.getChargeProgress(player.method_5667());
			// Reached only with this helmet in the field_6169 slot, so it runs when another piece
			// is missing; it clears charge, and this method does not count storm ticks down here.
			if (currentCharge > 0) {
				StormChargeManager.resetCharge(player.method_5667());
			}
		}
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		textConsumer.accept(class_2561.method_43470("Amethyst Copper Stormguard Set").method_27692(class_124.field_1076));
		textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("Full Set Bonus:").method_27692(class_124.field_1065));
		textConsumer.accept(class_2561.method_43470(" ❤ Passive Health Regeneration").method_27692(class_124.field_1060));
		textConsumer.accept(class_2561.method_43470(" ⚡ Charges over 20s for Storm Mode").method_27692(class_124.field_1075));
		textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("Storm Mode (via Amethyst Crystal):").method_27692(class_124.field_1054));
		textConsumer.accept(class_2561.method_43470(" ⚡ Lightning strikes on weapon attacks").method_27692(class_124.field_1075));
		textConsumer.accept(class_2561.method_43470(" ❤ Enhanced Regeneration II").method_27692(class_124.field_1060));
		textConsumer.accept(class_2561.method_43470(" ⚔ Resistance I").method_27692(class_124.field_1078));
		textConsumer.accept(class_2561.method_43470("").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("Amethyst Shard in inventory:").method_27692(class_124.field_1064));
		textConsumer.accept(class_2561.method_43470(" + Strength II & Speed I").method_27692(class_124.field_1076));
	}
}
