// Stand-in for Minecraft's Entity (class_1297): its id, world and position.
package net.minecraft;

import java.util.UUID;

/**
 * Concrete here, unlike Minecraft's abstract Entity, so tests can build one.
 */
public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_1937 method_37908() {
		return world;
	}

	public void method_30634(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
