/*
 * Support tower that, in one round every 11 think calls, raises the temporary armour of each tower
 * on its watched cells to the level's BONUS value.
 */
package ixdelor;

/**
* Hauts fourneaux
 * 
 */
public class TourHautsFourneaux extends Tour {


 private int lp = 0;

  public TourHautsFourneaux(ttcanvas c) {
    super(c, c.tours_types[TourCar.HAUTSFOURNAUX]);
  }

  public void defineTirOvale() {}

  @Override
  public void think() {
  updateLimLife();
    // Post-decrement: the round runs on the first call, then lp counts 10 down to 0 before the
    // next one.
    if (lp-->0) return;
    lp = 10;
  for (iscases = 0; iscases < nscases; iscases++)
     if (c.atours[search_cases[iscases]]!=null)
          c.atours[search_cases[iscases]].addBlindage(caracteristiques.getValue(TourCar.BONUS, level));
    
    
  }


}
