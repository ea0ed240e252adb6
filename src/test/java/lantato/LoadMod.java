package lantato;

import net.fabricmc.loader.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Loads the mod as the loader stand-in does, before any test class loads
public class LoadMod implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Knot.load();
		} catch (Exception e) {
			// The listener method cannot throw checked exceptions, so they are wrapped.
			throw new IllegalStateException(e);
		}
	}
}
