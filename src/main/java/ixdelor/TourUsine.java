/*
 * Support tower that, in one round every 11 think calls, offers each tower on its watched cells a
 * temporary firing bonus equal to the level's BONUS value.
 */
package ixdelor;

/**
* Usine
 * 
 */
public class TourUsine extends Tour {


 private int lp = 0;

  public TourUsine(ttcanvas c) {
    super(c, c.tours_types[TourCar.USINE]);
  }

  public void defineTirOvale() {}

  @Override
  public void think() {
  updateLimLife();
    if (lp-->0) return;
    lp = 10;
  // addPower keeps only the larger offer; the base Tour.tir adds it to one shot and clears it.
  for (iscases = 0; iscases < nscases; iscases++)
     if (c.atours[search_cases[iscases]]!=null)
          c.atours[search_cases[iscases]].addPower(caracteristiques.getValue(TourCar.BONUS, level));
    
    
  }


}
