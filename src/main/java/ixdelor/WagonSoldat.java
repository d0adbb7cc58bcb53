/*
 * Unarmed wagon with base life 20 and damage 10, drawn as a brown box with a dark green outline
 * crossed by four black lines at y -3, -1, 1 and 3.
 */
package ixdelor;

import java.awt.Color;

public class WagonSoldat extends Wagon
{
    private static Color marron = new Color(174,100,45);


	public WagonSoldat(ttcanvas c) {
		super(c,SOLDATS,20,10);
	}



    public int defineFormes() {
		int n = 6;
		int cinquieme = HWAGON/5;
		int wmoitie = WWAGON/2;
		formes = new FCC[n];
		cols = new Color[n];
		formes[0] = new FCCRectangle(0,0,WWAGON,HWAGON,true);
		cols[0] = marron;
		formes[1] = new FCCRectangle(0,0,WWAGON,HWAGON,false);
		cols[1] = Color.green.darker();
		int yc = -cinquieme-cinquieme/2;
		for (int i=2;i<6;i++) {
			formes[i] = new FCCLigne(0,0,-wmoitie,yc,wmoitie,yc);
			cols[i] = Color.black;
			yc += cinquieme;
		}
		return n;
    }



}
