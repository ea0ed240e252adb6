// Stand-in for Minecraft's World (class_1937): whether it is a client's, and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public record Sound(class_3414 sound, class_3419 category, double x, double y, double z) {
	}

	public final boolean field_9236;
	public final List<Sound> sounds = new ArrayList<>();

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	/**
	 * Volume and pitch are ignored here, unlike Minecraft, which plays with both.
	 */
	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound, category, x, y, z));
	}
}
