/*
 * Armed wagon with base life 20, damage 10, reload 10 ticks, shot 1 and range 1 cell, drawn as an
 * orange box with two crossed diagonals and a black barrel.
 */
package ixdelor;

import java.awt.Color;

public class WagonMitrailleuse extends Wagon
{
	public WagonMitrailleuse(ttcanvas c) {
		super(c,MITRAILLEUSE,20,10,10,1,1);
	}

    public int defineFormes() {
		int n = 5;
		int wbois = WWAGON/3;
		formes = new FCC[n];
		cols = new Color[n];
		formes[0] = new FCCRectangle(0,0,WWAGON,HWAGON,true);
		cols[0] = Color.ORANGE;
		formes[1] = new FCCRectangle(0,0,WWAGON,HWAGON,false);
		cols[1] = Color.LIGHT_GRAY;
		// wbois is 12/3 = 4, so each diagonal spans -4 to 4.
		formes[2] = new FCCLigne(0,0,-wbois,-wbois,wbois,wbois);
		cols[2] = Color.DARK_GRAY;
		formes[3] = new FCCLigne(0,0,-wbois,wbois,wbois,-wbois);
		cols[3] = Color.DARK_GRAY;
		formes[4] = new FCCRectangle(0,-HWAGON/7,2,6,true);
		cols[4] = Color.BLACK;

		return n;
    }
}
