package lantato;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-player state lives in static maps until clearPlayer removes it. Charge runs from 0 up to
 * MAX_CHARGE_TICKS. Storm time counts down from STORM_DURATION_TICKS to 0.
 */
public class StormChargeManager {
	// Track player charge states by UUID
	private static final Map<UUID, Integer> chargeProgress = new ConcurrentHashMap<>();
	private static final Map<UUID, Integer> activeStormTicks = new ConcurrentHashMap<>();

	// Constants
	public static final int MAX_CHARGE_TICKS = 400; // 20 seconds at 20 TPS
	public static final int STORM_DURATION_TICKS = 1200; // 1 minute (60 seconds)

	/**
	 * Get the charge progress for a player (0-400)
	 */
	public static int getChargeProgress(UUID playerId) {
		return chargeProgress.getOrDefault(playerId, 0);
	}

	/**
	 * Increment charge progress for a player
	 */
	public static void incrementCharge(UUID playerId) {
		int current = chargeProgress.getOrDefault(playerId, 0);
		// Saturates at MAX_CHARGE_TICKS, so calls made at 400 leave the value at 400.
		if (current < MAX_CHARGE_TICKS) {
			chargeProgress.put(playerId, current + 1);
		}
	}

	/**
	 * Check if a player is fully charged
	 */
	public static boolean isFullyCharged(UUID playerId) {
		return chargeProgress.getOrDefault(playerId, 0) >= MAX_CHARGE_TICKS;
	}

	/**
	 * Reset charge progress for a player
	 */
	public static void resetCharge(UUID playerId) {
		// This keeps an entry holding 0 rather than removing it, so getChargeProgress returns 0
		// either way.
		chargeProgress.put(playerId, 0);
	}

	/**
	 * Activate storm mode for a player
	 */
	public static void activateStorm(UUID playerId) {
		// Overwrites any time left, so activating during a storm restarts the full 1200 ticks.
		activeStormTicks.put(playerId, STORM_DURATION_TICKS);
		// Reset charge when storm activates
		chargeProgress.put(playerId, 0);
	}

	/**
	 * Check if storm mode is active for a player
	 */
	public static boolean isStormActive(UUID playerId) {
		// A player with no entry counts as 0, so an unknown UUID is never active.
		return activeStormTicks.getOrDefault(playerId, 0) > 0;
	}

	/**
	 * Get remaining storm ticks for a player
	 */
	public static int getStormTicksRemaining(UUID playerId) {
		return activeStormTicks.getOrDefault(playerId, 0);
	}

	/**
	 * Decrement storm duration (called every tick when storm is active)
	 */
	public static void tickStorm(UUID playerId) {
		int remaining = activeStormTicks.getOrDefault(playerId, 0);
		// Stops at 0, so the count never goes negative and extra calls do nothing.
		if (remaining > 0) {
			activeStormTicks.put(playerId, remaining - 1);
		}
	}

	/**
	 * Clear all data for a player
	 */
	public static void clearPlayer(UUID playerId) {
		chargeProgress.remove(playerId);
		activeStormTicks.remove(playerId);
	}
}
