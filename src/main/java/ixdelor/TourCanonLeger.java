/*
 * Light-cannon tower using the shared Tour targeting and firing; only its 6 by 4 firing-flash oval
 * at (18,4) is its own.
 */
package ixdelor;

import java.awt.Rectangle;

/**
* Canon leger
 * 
 */
public class TourCanonLeger extends Tour {


  
  public TourCanonLeger(ttcanvas c) 
  {
    super(c,c.tours_types[TourCar.CANON_LEGER]);
  }

public void defineTirOvale() { ot = new Rectangle(18, 4, 6, 4);}





}
