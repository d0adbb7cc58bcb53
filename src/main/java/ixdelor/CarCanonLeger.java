package ixdelor;

import java.awt.Dimension;

/**
 * 1x1 tower of type 1. It shares the "canon" sound with CarCanonLourd.
 */
public class CarCanonLeger extends TourCar {
	public  CarCanonLeger ()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_canonleger");
		imgname = "canonleger";
		soundname = "canon";
		type = 1;

		pars[0] = 300;	//How much
		pars[1] = 40;		//Max power
		pars[2] = 10;		//Min power
		pars[3] = 200;	//Power to upgrade
		pars[4] = 20;		//delta power
		pars[5] = 2;		//Radius

		// This second assignment wins, so the tower starts with pars[1] = 15, not 40.
		pars[1] = 15;
		pars[7] = 3;		//Delay ms

		steps[0] = 300;	//How much
		steps[1] = 10;	//Max power
		steps[2] = 5;		//Min power
		steps[3] = 150;	//Power to upgrade
		steps[4] = -1;		//delta power
		steps[5] = .25f;		//Radius
	}
}
