package lantato.mixin;

import lantato.StormChargeManager;
import lantato.item.AmethystCopperStormguardHelmetItem;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class StormAttackMixin {

    /**
     * Runs at HEAD, before the method's own code, so it cannot see whether the attack lands. There
     * is no cooldown: every call while the storm is active spawns one bolt.
     */
    @Inject(method = "method_7324", at = @At("HEAD"))
    private void stormguard$onAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        // This also guards the cast to class_3218 below.
        if (player.method_37908().field_9236) return;

        // Only proc if storm charge is active
        if (!StormChargeManager.isStormActive(player.method_5667())) return;

        // Only proc with full stormguard set
        if (!AmethystCopperStormguardHelmetItem.isWearingFullSet(player)) return;

        // Only proc with a tool (any item counts as "tool")
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        // Any non-empty main-hand item counts.
        if (mainHand.method_7960()) return;

        class_3218 serverWorld = (class_3218) player.method_37908();

        // Strike lightning at the attacked entity's position
        class_1538 lightning = new class_1538(class_1299.field_6112, serverWorld);
        lightning.method_30634(target.method_23317(), target.method_23318(), target.method_23321());
        if (player instanceof class_3222 serverPlayer) {
            lightning.method_6961(serverPlayer);
        }
        // Without amethyst in the inventory the lightning is only visual
        if (!AmethystCopperStormguardHelmetItem.hasAmethystInInventory(player)) {
            lightning.method_29498(true);
        }
        // Position, owner and flag are all set before the bolt is added to the world.
        serverWorld.method_30736(lightning);
    }
}
