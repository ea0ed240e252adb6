/*
 * Turns a held crystal into a storm-charge trigger. The first method checks three conditions in
 * order: the full Stormguard set, a full charge, and no storm already running. If all three pass,
 * it starts a 40-tick hold. The tick method reports progress while the crystal is held, and the
 * finish method activates the storm. All charge and storm state lives in StormChargeManager, keyed
 * by the player's method_5667 value. Each completed activation costs one point of durability.
 */
package lantato.item;

import lantato.AmethystCopperStormguard;
import lantato.StormChargeManager;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

public class AmethystCrystalItem extends class_1792 {
    public AmethystCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The checks run in order, so only players wearing the full set see the charge or cooldown
        // messages. Every rejection returns field_5814, whether or not a message was sent.
        if (!AmethystCopperStormguardHelmetItem.isWearingFullSet(user)) {
            if (!world.field_9236) {
                user.method_7353(class_2561.method_43470("You must wear the full Stormguard armor set!")
                    .method_27692(class_124.field_1061), true);
            }
            return class_1269.field_5814;
        }
        if (!StormChargeManager.isFullyCharged(user.method_5667())) {
            if (!world.field_9236) {
                int progress = StormChargeManager.getChargeProgress(user.method_5667());
                // Integer division truncates the result. For example, if progress is exactly half
                // of MAX_CHARGE_TICKS, the message shows 50%.
                int percent = (progress * 100) / StormChargeManager.MAX_CHARGE_TICKS;
                user.method_7353(class_2561.method_43470("Armor charging: " + percent + "% (need 100%)")
                    .method_27692(class_124.field_1054), true);
            }
            return class_1269.field_5814;
        }
        if (StormChargeManager.isStormActive(user.method_5667())) {
            if (!world.field_9236) {
                int remaining = StormChargeManager.getStormTicksRemaining(user.method_5667());
                // Dividing by 20 ticks per second truncates, so 39 remaining ticks display as 1s.
                int seconds = remaining / 20;
                user.method_7353(class_2561.method_43470("Storm charge already active! " + seconds + "s remaining")
                    .method_27692(class_124.field_1075), true);
            }
            return class_1269.field_5814;
        }
        // This line is reached only when all three guards pass.
        user.method_6019(hand);
        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (user instanceof class_1657 player && !world.field_9236) {
            // method_7881 always returns 40, so ticksUsed counts up from the start of the hold.
            // For example, 30 remaining ticks give 10 ticks used.
            int ticksUsed = method_7881(stack, user) - remainingUseTicks;
            // The message is sent only every 10 ticks. With ticksUsed 10 it shows 25%, and with 20
            // it shows 50%.
            if (ticksUsed > 0 && ticksUsed % 10 == 0) {
                int percent = Math.min(100, (ticksUsed * 100) / 40);
                player.method_7353(class_2561.method_43470("Channeling crystal... " + percent + "%")
                    .method_27692(class_124.field_1076), true);
            }
        }
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player && !world.field_9236) {
            // The storm activates before durability is checked, so the final, shattering use still
            // grants the charge.
            StormChargeManager.activateStorm(player.method_5667());
            int currentDamage = stack.method_7919();
            int maxDamage = stack.method_7936();
            // When one more point of damage would reach the maximum, the stack is reduced by one
            // instead. For example, with maxDamage 5 and damage 4, 4 + 1 >= 5, so the crystal
            // shatters.
            if (currentDamage + 1 >= maxDamage) {
                stack.method_7934(1);
                player.method_7353(class_2561.method_43470("The Amethyst Crystal has shattered!")
                    .method_27692(class_124.field_1079), true);
            } else {
                stack.method_7974(currentDamage + 1);
            }
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                AmethystCopperStormguard.DISCHARGE_SOUND, class_3419.field_15248, 1.0f, 1.0f);
            player.method_7353(class_2561.method_43470("\u26A1 Storm Charge Activated! Lightning power flows through your tools! \u26A1")
                .method_27695(class_124.field_1075, class_124.field_1067), true);
        }
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // This hold length is also the divisor 40 used in the progress percentage, so the two
        // values must change together.
        return 40; // 2 seconds = 40 ticks
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                             Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Amethyst Storm Crystal")
            .method_27692(class_124.field_1076));
        textConsumer.accept(class_2561.method_43470("Hold right-click for 2s to activate")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Requires full Stormguard set & full charge")
            .method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470("Imbues all tools with lightning power")
            .method_27692(class_124.field_1075));
        // The uses line is added only when method_8035 returns true on the tooltip type.
        if (type.method_8035()) {
            // For example, maxDamage 5 with damage 2 shows 3 uses remaining.
            int remaining = stack.method_7936() - stack.method_7919();
            textConsumer.accept(class_2561.method_43470("Uses remaining: " + remaining)
                .method_27692(class_124.field_1064));
        }
    }
}
