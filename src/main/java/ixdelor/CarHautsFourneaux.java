package ixdelor;

import java.awt.Dimension;

/**
 * 2x2 building of type 6. It has no soundname, and power and delta are 0.
 */
public class CarHautsFourneaux extends TourCar {
	public  CarHautsFourneaux()  {
		super ();
		dimensiontab = new Dimension(2, 2);
		name = Messages.getString("name_hautsfourneaux");
		imgname = "hautsfourneaux";
		type = HAUTSFOURNAUX;

		pars[BUY_PRICE] = 1500;
		pars[TIR_IMPACT] = 0;
		pars[BLINDAGE_BASE] = 10;
		pars[LIFE_BASE] = 800;
		pars[TIR_LAP] = 0;
		pars[TIR_RAYON] = 4;

		pars[TIR_TAILLE] = 0;
		// BONUS is used here and in the other 2x2 buildings, not in the guns.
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
