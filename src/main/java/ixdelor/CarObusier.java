package ixdelor;

import java.awt.Dimension;

/**
 * 1x1 tower of type 3.
 */
public class CarObusier extends TourCar {
	public  CarObusier ()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_obusier");
		imgname = "obusier";
		soundname = "obusier";
		type = 3;

		pars[0] = 800;	//How much
		pars[1] = 20;		//Max power
		pars[2] = 40;		//Min power
		pars[3] = 500;	//Power to upgrade
		pars[4] = 50;		//delta power
		pars[5] = 2;		//Radius

		// Overrides the 20 set above, so the effective starting value is 4.
		pars[1] = 4;
		pars[7] = 2;		//Timer delay

		steps[0] = 300;	//How much
		steps[1] = 10;	//Max power
		steps[2] = 10;		//Min power
		steps[3] = 200;	//Power to upgrade
		steps[4] = 6;		//delta power
		steps[5] = 0.25f;		//Radius
	}
}
