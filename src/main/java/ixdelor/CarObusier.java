/*
 * Sets up the howitzer, a 1x1 tower. Its BLINDAGE_BASE of 40 is the highest of the guns, and its
 * TIR_LAP_STEP of 6 is positive.
 */
package ixdelor;

import java.awt.Dimension;

public class CarObusier extends TourCar {
	public  CarObusier ()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_obusier");
		imgname = "obusier";
		soundname = "obusier";
		type = OBUSIER;

		pars[BUY_PRICE] = 800;
		pars[TIR_IMPACT] = 20;
		pars[BLINDAGE_BASE] = 40;
		pars[LIFE_BASE] = 500;
		pars[TIR_LAP] = 50;
		pars[TIR_RAYON] = 2;

		// This replaces the 20 set above, so TIR_IMPACT starts at 4.
		pars[TIR_IMPACT] = 4;
		pars[TIR_TAILLE] = 2;

		steps[BUY_STEP] = 300;
		steps[TIR_IMPACT_STEP] = 10;
		steps[BLINDAGE_STEP] = 10;
		steps[LIFE_STEP] = 200;
		steps[TIR_LAP_STEP] = 6;
		steps[TIR_RAYON_STEP] = 0.25f;
	}
}
