/*
 * Unarmed wagon with base life 40 and damage 20, drawn as an outlined grey box crossed by four
 * black lines.
 */
package ixdelor;

import java.awt.Color;

public class WagonKamikaze extends Wagon
{

	public WagonKamikaze(ttcanvas c) {
		super(c,KAMIKAZE,40,20);
	}




    public int defineFormes() {
		int n = 6;
		int cinquieme = HWAGON/5;
		int wmoitie = WWAGON/2;
		formes = new FCC[n];
		cols = new Color[n];
		formes[0] = new FCCRectangle(0,0,WWAGON,HWAGON,true);
		cols[0] = Color.LIGHT_GRAY;
		formes[1] = new FCCRectangle(0,0,WWAGON,HWAGON,false);
		cols[1] = Color.black;
		// With cinquieme 14/5 = 2 the lines sit at y -3, -1, 1 and 3.
		int yc = -cinquieme-cinquieme/2;
		for (int i=2;i<6;i++) {
			formes[i] = new FCCLigne(0,0,-wmoitie,yc,wmoitie,yc);
			cols[i] = Color.black;
			yc += cinquieme;
		}
		return n;
    }
}
