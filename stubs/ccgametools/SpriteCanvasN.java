// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.Timer;

/**
 * A canvas that runs named sprites. While play is on, a frame runs about 25 times a second on the
 * AWT event thread, drawn off screen and then shown in one piece.
 */
public class SpriteCanvasN extends Canvas {
	private static final long serialVersionUID = 1L;
	/** the sprites by name, in the order added */
	private final LinkedHashMap<String, Sprite2D> sprites = new LinkedHashMap<String, Sprite2D>();
	private final Timer timer = new Timer(40, e -> frame());
	private GameListener gl;
	private BufferedImage off;
	protected Graphics gOff;

	/** adding a name already there replaces that sprite where it stands */
	public void addSprite(Sprite2D s) {
		sprites.put(s.getName(), s);
	}

	public void removeSprite(String name) {
		sprites.remove(name);
	}

	public void removeSprites() {
		sprites.clear();
	}

	public Sprite2D getSprite(String name) {
		return sprites.get(name);
	}

	public void getSpritesNames(Vector<String> names) {
		names.addAll(sprites.keySet());
	}

	public void setPlay(boolean play) {
		if (play) timer.start(); else timer.stop();
	}

	public void setGameListener(GameListener l) {
		gl = l;
	}

	public GameListener getGameListener() {
		return gl;
	}

	/** called at the start of each frame, before the sprites think */
	public void onBeforeSprites() {
	}

	/** draws the background into gOff */
	public void drawBackOff() {
		gOff.setColor(getBackground());
		gOff.fillRect(0, 0, off.getWidth(), off.getHeight());
	}

	/**
	 * One frame. The sprites think and move over a copy of the list, since they add and remove
	 * sprites meanwhile; one removed before its turn is skipped.
	 */
	public void frame() {
		onBeforeSprites();
		for (Sprite2D s : new ArrayList<Sprite2D>(sprites.values())) {
			if (sprites.get(s.getName()) != s) continue;
			s.think();
			s.move();
		}
		int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
		if (off == null || off.getWidth() != w || off.getHeight() != h) {
			off = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			gOff = off.createGraphics();
		}
		drawBackOff();
		for (Sprite2D s : sprites.values()) s.draw(gOff);
		repaint();
	}

	@Override
	public void update(Graphics g) {
		paint(g);
	}

	@Override
	public void paint(Graphics g) {
		if (off != null) g.drawImage(off, 0, 0, null);
	}
}
