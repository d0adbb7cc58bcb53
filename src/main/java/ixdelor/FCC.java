package ixdelor;

import ccgametools.SimpleMath2D;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

/*
 * Flat Convex Closed : Ligne, Polygone, Ellipse, ..., qui sont pourtant dessinés à partir d'un point
 */
public abstract class FCC {
	// Une FCC est dessinée en (center.x, center.y) avec un angle
	// et correspond à un polygone.
	// PB stocke les points d'origine des polygones
	//			qui une fois à l'écran donnent pScreen.
	// last_center et last_angle sont dans l'ensemble de dessin
	protected Point center;
	/**
	 * A copy of the last center and angle used, compared against on the next call to avoid
	 * recomputing.
	 */
	Point last_center = null;
	int last_angle = -1;
	protected int ip;
	public Polygon pb = null;
	protected Polygon pscreen = null;
	boolean fill;

	public FCC (int xcenter, int ycenter)  {
		this(xcenter, ycenter, false);
	}
	public FCC (int xcenter, int ycenter, boolean fill)  {
		pb = new Polygon();
		center = new Point(xcenter, ycenter);
		this.fill = fill;
	}
	/**
	 * Returns the cached polygon when the center and angle are unchanged.
	 */
	public Polygon getScreenPolygon(Point pcenter, int angle)  {
		if ((last_center != null)
			&&(pcenter.x == last_center.x) && (pcenter.y == last_center.y)
			&&(last_angle == angle))
			return pscreen;
		// Allocated once with pb's point count, so pb must not gain points after the first call.
		if (pscreen == null)
			pscreen = new Polygon(pb.xpoints, pb.ypoints, pb.npoints);
		// Rotates each point about (0,0), then shifts it by pcenter; the int cast truncates toward
		// zero. With a cosine of 0 and a sine of 1, (10,0) becomes (0,10) before the shift.
		for (ip=0; ip<pb.npoints; ip++)  {
			pscreen.xpoints[ip] = (int)(pb.xpoints[ip] * SimpleMath2D.cosDeg(angle)
										- pb.ypoints[ip] * SimpleMath2D.sinDeg(angle))
							+ pcenter.x;
			pscreen.ypoints[ip] = (int)(pb.xpoints[ip] * SimpleMath2D.sinDeg(angle)
										+ pb.ypoints[ip] * SimpleMath2D.cosDeg(angle))
							+ pcenter.y;
		}
		// The points changed in place, so the polygon's cached bounds are dropped.
		pscreen.invalidate();
		if (last_center == null)
			last_center = new Point ();
		// The coordinates are copied, so later changes to the caller's Point cannot make the cache
		// look valid.
		last_center.x = pcenter.x;
		last_center.y = pcenter.y;
		last_angle = angle;
		return pscreen;
	}
	public void draw (Graphics g, Point pcenter, int angle)  {
		if ((last_center == null)
			|| (last_center.x != pcenter.x) || (last_center.y != pcenter.y)
			||(last_angle != angle))
			getScreenPolygon(pcenter, angle);
		if (fill)
			g.fillPolygon(pscreen);
		else
			g.drawPolygon(pscreen);
	}
	public Point getCenter ()  {
		return center;
	}
	/**
	 * Tests the last computed screen polygon. It is false for any shape whose pscreen is still
	 * null.
	 */
	public boolean intersect (Rectangle r)  {
		if ((pscreen != null) && pscreen.intersects(r.x, r.y, r.width, r.height))
			return true;
		return false;
	}
	@Override
	public String toString()  {
		if (pscreen == null)
			return ("pscreen nul");
		String s = "";
		for (int i=0; i<pscreen.npoints; i++)  {
			if (s.length() > 0)
				s += ", ";
			s += "(" + pscreen.xpoints[i] + "," + pscreen.ypoints[i] + ")";
		}
		return s;
	}
}
