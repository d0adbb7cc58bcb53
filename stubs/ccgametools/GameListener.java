// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

/**
 * What a game tells the program that holds it.
 */
public interface GameListener {
	void modifyScore(int l);

	void modifyLife(int l);

	void levelFinished();

	void playerDies();

	void actionHappened(String aevent);
}
