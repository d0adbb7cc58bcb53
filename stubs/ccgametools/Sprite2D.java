// Replaces the maker's library ccgametools (not available): written from the game's own calls.
package ccgametools;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A named sprite on a SpriteCanvasN. The position is kept in floats so that steps below a pixel
 * add up; pos is its whole part. The canvas calls think(), then move(), then draw() every frame.
 */
public abstract class Sprite2D {
	private final String name;
	public Point pos = new Point();
	public Dimension dim = new Dimension();
	/** where the next move takes the sprite */
	public Point next = new Point();
	public float pasx, pasy;
	private float fx, fy;

	public Sprite2D(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPosition(int x, int y) {
		fx = x;
		fy = y;
		pos.setLocation(x, y);
		next.setLocation((int) (fx + pasx), (int) (fy + pasy));
	}

	public void setDimension(int w, int h) {
		dim.setSize(w, h);
	}

	/** one step of pasx, pasy */
	void move() {
		fx += pasx;
		fy += pasy;
		pos.setLocation((int) fx, (int) fy);
		next.setLocation((int) (fx + pasx), (int) (fy + pasy));
	}

	public abstract void think();

	public abstract void draw(Graphics g);

	/** true when the two boxes (pos, dim) overlap */
	public boolean touch(Sprite2D s) {
		return new Rectangle(pos, dim).intersects(new Rectangle(s.pos, s.dim));
	}

	public boolean containsPoint(Point p) {
		return new Rectangle(pos, dim).contains(p);
	}
}
