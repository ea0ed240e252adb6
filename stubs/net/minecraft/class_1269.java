// Stand-in for Minecraft's ActionResult (class_1269), with PASS, what an item's use gives by default.
package net.minecraft;

public enum class_1269 {
	field_5811("PASS"),
	field_5814("FAIL"),
	field_21466("CONSUME");

	private final String name;

	class_1269(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
