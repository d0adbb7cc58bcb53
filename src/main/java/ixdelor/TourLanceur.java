/*
 * Missile-launcher tower: the constructor refills the ten-slot chamber with Missile objects, and
 * tir hands each free missile the targeted wagon itself rather than a screen point.
 */
package ixdelor;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
* Base de lancement de missiles
 * 
 */
public class TourLanceur extends Tour {


  Missile m;
  
  public TourLanceur(ttcanvas c) {
    super(c, c.tours_types[TourCar.LANCEUR]);
    
    	// Runs after the Tour constructor, so any Tir objects it made are replaced; ichambre is
    	// reset so firing starts from slot 0.
    	for (ichambre=0;ichambre<MAX_CHAMBRE;ichambre++) chambre[ichambre] = new Missile(c);
  	ichambre = 0;
    
  }

  public void defineTirOvale() {
  ot = new Rectangle(36, 10, 8, 6);
   // Same recentring as the heavy cannon, but rotated by -135 degrees about (3,4).
   at = AffineTransform.getRotateInstance(-3*Math.PI/4,ot.height/2,ot.width/2);
     at.translate((ot.height-ot.width)/2, (ot.width-ot.height)/2);
  }
  
  protected void tir() {
  

    // A busy slot is skipped without firing, yet the index still advances and the flash restarts.
    if (chambre[ichambre].isFree())
        chambre[ichambre].go(cible,caracteristiques.getValue(TourCar.TIR_IMPACT, level));
    ichambre = (ichambre + 1) % MAX_CHAMBRE;
    it = 0;
  }


}
