/*
 * Heavy-cannon tower using the shared Tour targeting and firing, with its own 8 by 6 flash oval
 * drawn through a rotation.
 */
package ixdelor;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
* Canon lourd
 * 
 */
public class TourCanonLourd extends Tour {


  
  public TourCanonLourd(ttcanvas c)
  {
    super(c,c.tours_types[TourCar.CANON_LOURD]);
  }

   @Override
 public void defineTirOvale()
 {
     ot = new Rectangle(17, 1, 8, 6);
     // Rotates by 135 degrees about (3,4), half the oval's height then half its width; the
     // translate of (-1,1) shifts the box back after width and height swap.
     at = AffineTransform.getRotateInstance(3*Math.PI/4,ot.height/2,ot.width/2);
     at.translate((ot.height-ot.width)/2, (ot.width-ot.height)/2);

 }

}
