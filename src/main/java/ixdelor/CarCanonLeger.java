/*
 * Sets up the light cannon, a 1x1 tower. It gets a localized name, image and sound keys, a type
 * code, starting values in pars and per-step values in steps.
 */
package ixdelor;

import java.awt.Dimension;

public class CarCanonLeger extends TourCar {
	public  CarCanonLeger ()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_canonleger");
		imgname = "canonleger";
		soundname = "canon";
		type = CANON_LEGER;

		pars[BUY_PRICE] = 300;
		pars[TIR_IMPACT] = 40;
		pars[BLINDAGE_BASE] = 10;
		pars[LIFE_BASE] = 200;
		pars[TIR_LAP] = 20;
		pars[TIR_RAYON] = 2;

		// This second assignment wins, so the tower starts with a TIR_IMPACT of 15, not 40.
		pars[TIR_IMPACT] = 15;
		pars[TIR_TAILLE] = 3;

		steps[BUY_STEP] = 300;
		steps[TIR_IMPACT_STEP] = 10;
		steps[BLINDAGE_STEP] = 5;
		steps[LIFE_STEP] = 150;
		// Both cannons give TIR_LAP_STEP a value of -1.
		steps[TIR_LAP_STEP] = -1;
		steps[TIR_RAYON_STEP] = .25f;
	}
}
