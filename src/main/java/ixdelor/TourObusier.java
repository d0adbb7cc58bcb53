/*
 * Howitzer tower that fires a 3x3 spread: each tir aims up to nine shells at the target section's
 * screen centre and the eight points one cell away around it.
 */
package ixdelor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
* Canon à trajectoire
 * 
 */
public class TourObusier extends Tour {


/**
 * Pixel offsets one cell (WCASE, HCASE) in each direction, row by row, with (0,0) for the centre;
 * shared by all howitzers.
 */
private static Point[] pcibles = {new Point(-PlateauTrain.WCASE,-PlateauTrain.HCASE), new Point(0,-PlateauTrain.HCASE),new Point(PlateauTrain.WCASE,-PlateauTrain.HCASE),
  							   new Point(-PlateauTrain.WCASE,0),	new Point(0,0), new Point(PlateauTrain.WCASE,0),
  							   new Point(-PlateauTrain.WCASE,PlateauTrain.HCASE),   new Point(0,PlateauTrain.HCASE), new Point(PlateauTrain.WCASE,PlateauTrain.HCASE) };
   private int ips;
   private Point ccible = new Point();

  public TourObusier(ttcanvas c) {
    super(c, c.tours_types[TourCar.OBUSIER]);
  }
  public void defineTirOvale() {
  ot = new Rectangle(18, 4, 6, 4);
   at = AffineTransform.getRotateInstance(3*Math.PI/4,ot.height/2,ot.width/2);
     at.translate((ot.height-ot.width)/2, (ot.width-ot.height)/2);
  }

  
  protected void tir()
  {
    // The aim is the screen centre of the track section the wagon occupies.
    ccible.setLocation(PlateauTrain.asections[cible.icase].screencenter.x, PlateauTrain.asections[cible.icase].screencenter.y);
    // Nine shots cycle through the ten-slot chamber; a busy slot skips that offset, and since the
    // index moves nine steps, each volley starts one slot before the last (0, 9, 8, ...).
    for (ips=0;ips<9;ips++)
    {
        if (chambre[ichambre].isFree())
            chambre[ichambre].go(ccible.x+pcibles[ips].x, ccible.y+pcibles[ips].y,caracteristiques.getValue(TourCar.TIR_IMPACT,level));
        ichambre = (ichambre+1)%MAX_CHAMBRE;
    }
   }



}
