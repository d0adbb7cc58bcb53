package ixdelor;

import java.awt.Dimension;

/**
 * 1x1 tower of type 2, the heavier variant of the "canon" towers.
 */
public class CarCanonLourd extends TourCar {
	public  CarCanonLourd()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_canonlourd");
		imgname = "canonlourd";
		soundname = "canon";
		type = 2;

		pars[0] = 600;	//How much
		pars[1] = 80;		//Max power
		pars[2] = 20;		//Min power
		pars[3] = 400;	//Power to upgrade
		pars[4] = 40;		//delta power
		pars[5] = 3;		//Radius

		// Overrides the 80 set above, so the effective starting value is 20.
		pars[1] = 20;
		pars[7] = 3;		//Delay ms

		steps[0] = 300;	//How much
		steps[1] = 40;	//Max power
		steps[2] = 10;		//Min power
		steps[3] = 200;	//Power to upgrade
		steps[4] = -1;		//delta power
		steps[5] = .5f;		//Radius
	}
}
