// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;

/**
 * The bar under the game: a line of text and a "New game" button.
 */
public class BottomBar extends Panel {
	private static final long serialVersionUID = 1L;
	private final Label text = new Label();
	private final Button newgame = new Button("New game");

	public BottomBar(GameListener gl) {
		setLayout(new BorderLayout());
		add(text, BorderLayout.CENTER);
		add(newgame, BorderLayout.EAST);
		newgame.setEnabled(false);
		newgame.addActionListener(e -> gl.actionHappened("newgame"));
	}

	public void setText(String s) {
		text.setText(s);
	}

	public void enableButton(boolean b) {
		newgame.setEnabled(b);
	}
}
