/*
 * A circle shape whose base polygon holds a single point, the given center. Rotation and
 * translation move that point, and the oval is drawn around it with radius diametre/2.
 */
package ixdelor;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

public class FCCCircle extends FCC {
	int diametre;
	int rayon;
	public FCCCircle (int xcenter, int ycenter, int diametre, boolean fill)  {
		super(xcenter, ycenter);
		pb = new Polygon ();
		this.diametre = diametre;
		rayon = diametre/2;
		this.fill = fill;
		pb.addPoint(xcenter, ycenter);
		// Built up front, so intersect and toString work before the first draw.
		pscreen = new Polygon(pb.xpoints, pb.ypoints, pb.npoints);
	}
	@Override
	public Point getCenter ()  {
		return center;
	}
	@Override
	public void draw (Graphics g, Point pcenter, int angle)  {
		if ((last_center == null)
			|| (last_center.x != pcenter.x) || (last_center.y != pcenter.y)
			||(last_angle != angle))
			getScreenPolygon(pcenter, angle);
		if (fill)
			g.fillOval(pscreen.xpoints[0] - rayon, pscreen.ypoints[0] - rayon, diametre, diametre);
		else
			g.drawOval(pscreen.xpoints[0] - rayon, pscreen.ypoints[0] - rayon, diametre, diametre);
	}
}
