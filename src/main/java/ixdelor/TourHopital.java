/*
 * Support tower that, in one round every 11 think calls, asks the canvas to repair each tower on
 * its watched cells by the level's BONUS amount.
 */
package ixdelor;

/**
* Hopital
 * 
 */
public class TourHopital extends Tour {


private int lp = 0;

  public TourHopital(ttcanvas c) {
    super(c, c.tours_types[TourCar.HOPITAL]);
  }

  public void defineTirOvale() {}

  @Override
  public void think() {
  updateLimLife();
    // The round runs on the first call; after that lp counts down from 10 and the round runs again
    // once lp reaches zero.
    if (lp-->0) return;
    lp = 10;
  for (iscases = 0; iscases < nscases; iscases++)
     if (c.atours[search_cases[iscases]]!=null)
          c.TourhospitalRepair(c.atours[search_cases[iscases]],caracteristiques.getValue(TourCar.BONUS, level));
    
    
  }


}
