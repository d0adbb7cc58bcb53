package ixdelor;

import java.awt.Point;
import java.awt.Rectangle;

/**
* Les caracteristiques d'une tour simple, illustrent les principales
 * necessitees d'une classe
 * 
 */
public class TourMitrailleuse extends Tour {


  protected Point[] ps = new Point[6];

  public TourMitrailleuse(ttcanvas c)
  {
    super(c,c.tours_types[TourCar.MITRAILLEUSE]);
    
    
        // Position de depart d'un tir
    ps[0] = new Point(4,4);
    // Uses dim, which is already set by the Tour constructor. These are the four corners inset by
    // 4 px, and ps[4] and ps[5] stay null.
    ps[1] = new Point(dim.width-4,4);
    ps[2] = new Point(4,dim.height-4);
    ps[3] = new Point(dim.width-4,dim.height-4);
    
  }

    @Override
  public void defineTirOvale() { ot = new Rectangle(18, 3, 6, 3);}


}
