// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/**
 * A button that shows an image at its own size.
 */
public class ImageButton extends Component {
	private static final long serialVersionUID = 1L;
	private final Image img;
	private String command;
	private ActionListener listeners;

	public ImageButton(Image img) {
		this.img = img;
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public void setActionCommand(String command) {
		this.command = command;
	}

	public void addActionListener(ActionListener l) {
		listeners = AWTEventMulticaster.add(listeners, l);
	}

	@Override
	protected void processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_CLICKED && listeners != null)
			listeners.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
		super.processMouseEvent(e);
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(img.getWidth(null), img.getHeight(null));
	}

	@Override
	public void paint(Graphics g) {
		g.drawImage(img, 0, 0, null);
	}
}
