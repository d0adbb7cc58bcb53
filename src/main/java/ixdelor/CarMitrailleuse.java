package ixdelor;

import java.awt.Dimension;

/**
 * The cheapest tower, type 0, at 100.
 */
public class CarMitrailleuse extends TourCar {
	public  CarMitrailleuse()  {
		super ();
		dimensiontab = new Dimension(1, 1);
		name = Messages.getString("name_mitrailleuse");
		imgname = "mitrailleuse";
		soundname = "mitrailleuse";
		type = 0;

		pars[0] = 100;	//How much
		pars[1] = 8;		//Max power
		pars[2] = 5;		//Min power
		pars[3] = 100;	//Power to upgrade
		pars[4] = 6;		//delta power
		pars[5] = 1;		//Radius

		pars[7] = 2;

		steps[0] = 100;	//How much
		steps[1] = 4;		//Max power
		steps[2] = 5;		//Min power
		steps[3] = 100;	//Power to upgrade
		// A fractional negative step, unlike the whole-number steps elsewhere.
		steps[4] = -.25f;		//delta power
		steps[5] = 0.25f;		//Radius
	}
}
