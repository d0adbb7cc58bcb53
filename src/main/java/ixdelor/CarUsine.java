package ixdelor;

import java.awt.Dimension;

/**
 * 2x2 building of type 7. It has no soundname and zero power.
 */
public class CarUsine extends TourCar {
	public  CarUsine()  {
		super ();
		dimensiontab = new Dimension(2, 2);
		name = Messages.getString("name_usine");
		imgname = "usine";
		type = 7;

		pars[0] = 1500;	//How much
		pars[1] = 0;		//Max power
		pars[2] = 10;		//Min power
		pars[3] = 700;	//Power to upgrade
		pars[4] = 0;		//delta power
		pars[5] = 4;		//Radius

		pars[7] = 0;
		pars[6] = 2;		//Bonus

		steps[0] = 800;	//How much
		steps[1] = 100;	//Max power
		steps[2] = 5;		//Min power
		steps[3] = 300;	//Power to upgrade
		steps[4] = 0;		//delta power
		steps[5] = .5f;		//Radius
		steps[6] = 2;		//Bonus/level
	}
}
