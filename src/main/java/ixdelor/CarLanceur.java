/*
 * Sets up the launcher, the only 2x1 tower in these classes. It has the highest starting
 * TIR_IMPACT (200) and TIR_LAP (150) of all the guns.
 */
package ixdelor;

import java.awt.Dimension;

public class CarLanceur extends TourCar {
	public  CarLanceur()  {
		super ();
		dimensiontab = new Dimension(2, 1);
		name = Messages.getString("name_lanceur");
		imgname = "lanceur";
		soundname = "lanceur";
		type = LANCEUR;

		pars[BUY_PRICE] = 1200;
		pars[TIR_IMPACT] = 200;
		pars[BLINDAGE_BASE] = 10;
		pars[LIFE_BASE] = 100;
		pars[TIR_LAP] = 150;
		pars[TIR_RAYON] = 4;

		pars[TIR_TAILLE] = 2;

		steps[BUY_STEP] = 500;
		steps[TIR_IMPACT_STEP] = 100;
		steps[BLINDAGE_STEP] = 10;
		steps[LIFE_STEP] = 100;
		steps[TIR_LAP_STEP] = 20;
		steps[TIR_RAYON_STEP] = .5f;
	}
}
