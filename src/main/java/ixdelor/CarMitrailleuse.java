/*
 * Sets up the machine gun, the cheapest tower at a BUY_PRICE of 100. Its TIR_LAP_STEP of -0.25 is
 * the only fractional lap step among the towers.
 */
package ixdelor;

import java.awt.Dimension;

public class CarMitrailleuse extends TourCar {
	public  CarMitrailleuse()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_mitrailleuse");
		imgname = "mitrailleuse";
		soundname = "mitrailleuse";
		type = MITRAILLEUSE;

		pars[BUY_PRICE] = 100;
		pars[TIR_IMPACT] = 8;
		pars[BLINDAGE_BASE] = 5;
		pars[LIFE_BASE] = 100;
		pars[TIR_LAP] = 6;
		pars[TIR_RAYON] = 1;

		pars[TIR_TAILLE] = 2;

		steps[BUY_STEP] = 100;
		steps[TIR_IMPACT_STEP] = 4;
		steps[BLINDAGE_STEP] = 5;
		steps[LIFE_STEP] = 100;
		steps[TIR_LAP_STEP] = -.25f;
		steps[TIR_RAYON_STEP] = 0.25f;
	}
}
