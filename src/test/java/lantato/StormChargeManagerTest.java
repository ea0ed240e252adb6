/*
 * Calls StormChargeManager directly with a random UUID. Each loop runs one step past its limit,
 * showing that the charge stops at MAX_CHARGE_TICKS and the storm counter at 0. clearPlayer then
 * drops both the charge and the storm.
 */
package lantato;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class StormChargeManagerTest {
	@Test
	void chargeAndStormStopAtTheirBoundsAndClearPlayerForgetsBoth() {
		UUID player = UUID.randomUUID();
		for (int i = 0; i <= StormChargeManager.MAX_CHARGE_TICKS; i++) {
			StormChargeManager.incrementCharge(player);
		}
		assertEquals(StormChargeManager.MAX_CHARGE_TICKS, StormChargeManager.getChargeProgress(player));

		StormChargeManager.activateStorm(player);
		for (int i = 0; i <= StormChargeManager.STORM_DURATION_TICKS; i++) {
			StormChargeManager.tickStorm(player);
		}
		assertEquals(0, StormChargeManager.getStormTicksRemaining(player));

		// Charge and storm are both set before clearPlayer so that its reset of each can be seen.
		StormChargeManager.incrementCharge(player);
		StormChargeManager.activateStorm(player);
		StormChargeManager.incrementCharge(player);
		StormChargeManager.clearPlayer(player);
		assertEquals(0, StormChargeManager.getChargeProgress(player));
		assertFalse(StormChargeManager.isStormActive(player));
	}
}
