/*
 * Sets up the factory, a 2x2 building. It matches the blast furnace in every pars and steps value
 * except LIFE_BASE, which is 700 instead of 800.
 */
package ixdelor;

import java.awt.Dimension;

public class CarUsine extends TourCar {
	public  CarUsine()  {
		super ();
		dimensiontab = new Dimension(2, 2);
		name = Messages.getString("name_usine");
		imgname = "usine";
		type = USINE;

		pars[BUY_PRICE] = 1500;
		pars[TIR_IMPACT] = 0;
		pars[BLINDAGE_BASE] = 10;
		pars[LIFE_BASE] = 700;
		pars[TIR_LAP] = 0;
		pars[TIR_RAYON] = 4;

		pars[TIR_TAILLE] = 0;
		pars[BONUS] = 2;

		steps[BUY_STEP] = 800;
		steps[TIR_IMPACT_STEP] = 100;
		steps[BLINDAGE_STEP] = 5;
		steps[LIFE_STEP] = 300;
		steps[TIR_LAP_STEP] = 0;
		steps[TIR_RAYON_STEP] = .5f;
		steps[BONUS] = 2;
	}
}
