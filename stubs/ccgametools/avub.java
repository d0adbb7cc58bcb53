// Replaces the maker's library ccgametools (not available). Stand-in for the maker's online score
// service, which is not rebuilt: it only prints what it would send.
package ccgametools;

import java.applet.Applet;

public class avub {
	private final Applet a;

	public avub(Applet a) {
		this.a = a;
	}

	public void updateBest(int best, int level) {
		System.out.println("score service: " + a.getClass().getName() + " best=" + best + " level=" + level);
	}
}
