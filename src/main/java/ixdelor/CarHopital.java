package ixdelor;

import java.awt.Dimension;

/**
 * 2x2 building of type 5. It has no soundname and zero power.
 */
public class CarHopital extends TourCar {
	public  CarHopital ()  {
		super ();
		dimensiontab = new Dimension(2, 2);
		name = Messages.getString("name_hopital");
		imgname = "hopital";
		type = 5;

		// The costliest item at 2000, with 1000 per step.
		pars[0] = 2000;	//How much
		pars[1] = 0;		//Max power
		pars[2] = 10;		//Min power
		pars[3] = 600;	//Power to upgrade
		pars[4] = 0;		//delta power
		pars[5] = 4;		//Radius

		pars[7] = 0;
		pars[6] = 2;		//Bonus

		steps[0] = 1000;	//How much
		steps[1] = 100;	//Max power
		steps[2] = 5;		//Min power
		steps[3] = 200;	//Power to upgrade
		steps[4] = 0;		//delta power
		steps[5] = .5f;		//Radius
		steps[6] = 2;		//Bonus/level
	}
}
