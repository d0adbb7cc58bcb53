/*
 * Sets up the hospital, a 2x2 building with no sound key. Its TIR_IMPACT, TIR_LAP and TIR_TAILLE
 * are zero, and BONUS is 2 in both pars and steps.
 */
package ixdelor;

import java.awt.Dimension;

public class CarHopital extends TourCar {
	public  CarHopital ()  {
		super ();
		dimensiontab = new Dimension(2, 2);
		name = Messages.getString("name_hopital");
		imgname = "hopital";
		type = HOPITAL;

		pars[BUY_PRICE] = 2000;
		pars[TIR_IMPACT] = 0;
		pars[BLINDAGE_BASE] = 10;
		pars[LIFE_BASE] = 600;
		pars[TIR_LAP] = 0;
		pars[TIR_RAYON] = 4;

		pars[TIR_TAILLE] = 0;
		pars[BONUS] = 2;

		steps[BUY_STEP] = 1000;
		steps[TIR_IMPACT_STEP] = 100;
		steps[BLINDAGE_STEP] = 5;
		steps[LIFE_STEP] = 200;
		steps[TIR_LAP_STEP] = 0;
		steps[TIR_RAYON_STEP] = .5f;
		steps[BONUS] = 2;
	}
}
