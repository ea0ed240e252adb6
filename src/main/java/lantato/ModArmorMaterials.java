/*
 * Builds the single armor material STORMGUARD that all four armor item constructors use; the field
 * is null until init runs, so init must come before any armor item is constructed.
 */
package lantato;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    public static class_1741 STORMGUARD;

    public static void init() {
        // Per-piece defense, matched by each armor constructor: field_41937 (boots) 3, field_41935
        // (chestplate) 8, field_41936 (leggings) 6, field_41934 (helmet) 3, a total of 20 for the
        // full set.
        Map<class_8051, Integer> defense = Map.of(
                class_8051.field_41937, 3,
                class_8051.field_41935, 8,
                class_8051.field_41936, 6,
                class_8051.field_41934, 3
        );

        // Tag under MOD_ID named no_repair, passed as the material's repair ingredient tag.
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(class_7923.field_41178.method_46765(),
                class_2960.method_60655(AmethystCopperStormguard.MOD_ID, "no_repair"));

        STORMGUARD = new class_1741(
                30,
                defense,
                15,
                class_3417.field_15103,                // equip sound
                2.5f,                                  // toughness
                0.1f,                                  // knockback resistance
                NO_REPAIR,                              // repair ingredient tag
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(AmethystCopperStormguard.MOD_ID, "lantato")
                )
        );
    }
}
