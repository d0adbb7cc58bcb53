/*
 * Sets up the heavy cannon, a 1x1 tower that uses the same "canon" sound key as the light cannon.
 */
package ixdelor;

import java.awt.Dimension;

public class CarCanonLourd extends TourCar {
	public  CarCanonLourd()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_canonlourd");
		imgname = "canonlourd";
		soundname = "canon";
		type = CANON_LOURD;

		pars[BUY_PRICE] = 600;
		pars[TIR_IMPACT] = 80;
		pars[BLINDAGE_BASE] = 20;
		pars[LIFE_BASE] = 400;
		pars[TIR_LAP] = 40;
		pars[TIR_RAYON] = 3;

		// This overrides the 80 set above, so TIR_IMPACT starts at 20.
		pars[TIR_IMPACT] = 20;
		pars[TIR_TAILLE] = 3;

		steps[BUY_STEP] = 300;
		steps[TIR_IMPACT_STEP] = 40;
		steps[BLINDAGE_STEP] = 10;
		steps[LIFE_STEP] = 200;
		steps[TIR_LAP_STEP] = -1;
		steps[TIR_RAYON_STEP] = .5f;
	}
}
