// Stand-in for Minecraft's Text (class_2561): a literal text and its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
	public final String text;
	public final List<class_124> formatting = new ArrayList<>();

	class_2561(String text) {
		this.text = text;
	}

	public static class_5250 method_43470(String text) {
		return new class_5250(text);
	}
}
