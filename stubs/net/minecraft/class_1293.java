// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with its amplifier and the ticks it has left.
package net.minecraft;

public class class_1293 {
	public final class_6880<class_1291> effect;
	public final int amplifier;
	public int duration;

	public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		// Minecraft keeps the three flags. This stub drops them.
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}
}
