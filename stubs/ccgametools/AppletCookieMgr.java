// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

import java.applet.Applet;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * The values an applet keeps between two runs. In a browser they were the page's cookies; here
 * they are the user's java.util.prefs, under the applet's class name.
 */
public class AppletCookieMgr {
	private final Preferences prefs;

	public AppletCookieMgr(Applet a) {
		prefs = Preferences.userRoot().node(a.getClass().getName());
	}

	public int getInteger(String key, int def) {
		return prefs.getInt(key, def);
	}

	public void setInteger(String key, int value) {
		prefs.putInt(key, value);
	}

	public void flush() throws BackingStoreException {
		prefs.flush();
	}
}
