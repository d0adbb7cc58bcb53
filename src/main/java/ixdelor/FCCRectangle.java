/*
 * Builds an axis-aligned rectangle outline centred on the given point: four corners go into pb,
 * which is then copied into the pscreen polygon.
 */
package ixdelor;

import java.awt.Polygon;

public class FCCRectangle extends FCC{

    public FCCRectangle(int xcenter, int ycenter, int width, int height) {
        this(xcenter, ycenter, width, height, false);
    }
    
    
    
    public FCCRectangle(int xcenter, int ycenter, int width, int height, boolean fill) {
        super(xcenter, ycenter, fill);
        // Corners run clockwise from the top-left. Integer halving drops a pixel on odd sizes, so
        // width 5 spans center-2 to center+2.
        pb.addPoint(xcenter-width/2, ycenter-height/2);
        pb.addPoint(xcenter+width/2, ycenter-height/2);
        pb.addPoint(xcenter+width/2, ycenter+height/2);
        pb.addPoint(xcenter-width/2, ycenter+height/2);
        pscreen= new Polygon(pb.xpoints, pb.ypoints, pb.npoints);
    }

}
