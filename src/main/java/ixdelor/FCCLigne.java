/*
 * A line shape: a two-point polygon whose ends are offsets from the center, drawn as an outline by
 * the base class.
 */
package ixdelor;

import java.awt.Polygon;

public class FCCLigne extends FCC {
	public FCCLigne (int xcenter, int ycenter, int x1, int y1, int x2, int y2) {
		super (xcenter, ycenter);
		pb.addPoint(xcenter + x1, ycenter + y1);
		pb.addPoint(xcenter + x2, ycenter + y2);
		pscreen = new Polygon(pb.xpoints, pb.ypoints, pb.npoints);
	}
}
