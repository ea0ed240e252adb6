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
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_8051;

/**
 * Leggings piece. The material and piece type are applied before super, so STORMGUARD must be
 * initialised first.
 */
public class AmethystCopperStormguardLeggingsItem extends class_1792 {

	public AmethystCopperStormguardLeggingsItem(class_1792.class_1793 settings) {
		super(settings
				.method_66332(ModArmorMaterials.STORMGUARD, class_8051.field_41936)
				.method_7889(1));
	}

	@Override
	@SuppressWarnings("deprecation")
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
		// Non-player entities are ignored.
		if (!(entity instanceof class_1657 player)) return;

		// Handle Storm Mode bonus (Fire Resistance - only if full set and storm active)
		if (slot == class_1304.field_6172) {
			// Applies only while worn, with the full set and an active storm. The effect lasts 80
			// ticks and is renewed each call, so it ends within 4 s once any condition fails.
			if (AmethystCopperStormguardHelmetItem.isWearingFullSet(player)) {
				if (StormChargeManager.isStormActive(player.method_5667())) {
					player.method_37222(new class_1293(
							class_1294.field_5918,
							80,
							0,
							false,
							false,
							true
					), null);
				}
			}
		}
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// Fixed text, not derived from the effect code above.
		textConsumer.accept(class_2561.method_43470("Amethyst Copper Stormguard Set").method_27692(class_124.field_1076));
		textConsumer.accept(class_2561.method_43470("Storm Mode: Fire Resistance").method_27692(class_124.field_1065));
		textConsumer.accept(class_2561.method_43470("Part of the Stormguard armor set").method_27692(class_124.field_1080));
	}
}
