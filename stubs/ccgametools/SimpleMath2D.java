// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

/**
 * Trigonometry with angles in degrees.
 */
public class SimpleMath2D {
	public static double cosDeg(int angle) {
		return Math.cos(Math.toRadians(angle));
	}

	public static double sinDeg(int angle) {
		return Math.sin(Math.toRadians(angle));
	}
}
