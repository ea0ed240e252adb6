// Stand-in for Minecraft's LightningEntity (class_1538): who channeled it and whether it is only visual.
package net.minecraft;

public class class_1538 extends class_1297 {
	public class_3222 channeler;
	public boolean cosmetic;

	public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
		super(type, world);
	}

	public void method_6961(class_3222 channeler) {
		this.channeler = channeler;
	}

	public void method_29498(boolean cosmetic) {
		this.cosmetic = cosmetic;
	}
}
