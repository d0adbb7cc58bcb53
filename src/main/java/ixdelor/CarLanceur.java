package ixdelor;

import java.awt.Dimension;

/**
 * Footprint of 2 by 1 (width, height), the only non-square one.
 */
public class CarLanceur extends TourCar {
	public  CarLanceur()  {
		super ();
		dimensiontab = new Dimension(2, 1);
		name = Messages.getString("name_lanceur");
		imgname = "lanceur";
		soundname = "lanceur";
		type = 4;

		pars[0] = 1200;	//How much
		pars[1] = 200;		//Max power
		pars[2] = 10;		//Min power
		pars[3] = 100;	//Power to upgrade
		pars[4] = 150;		//delta power
		pars[5] = 4;		//Radius

		// Slot 7 serves the same purpose as in the other cars, here 2.
		pars[7] = 2;

		steps[0] = 500;	//How much
		steps[1] = 100;	//Max power
		steps[2] = 10;		//Min power
		steps[3] = 100;	//Power to upgrade
		steps[4] = 20;		//delta power
		steps[5] = .5f;		//Radius
	}
}
