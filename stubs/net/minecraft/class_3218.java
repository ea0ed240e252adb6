// Stand-in for Minecraft's ServerWorld (class_3218): keeps the entities spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<class_1297> entities = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public void method_30736(class_1297 entity) {
		entities.add(entity);
	}
}
