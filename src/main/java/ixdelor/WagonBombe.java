/*
 * Unarmed wagon, base life 30 and damage 50, drawn as a light grey body with two ringed white
 * dots, quart pixels above and below its center; later shapes in the array are painted over
 * earlier ones.
 */
package ixdelor;

import java.awt.Color;

public class WagonBombe extends Wagon
{
	public WagonBombe(ttcanvas c) {
		super(c,BOMBE,30,50);
	}


    public int defineFormes() {
		int n = 7;
		int quart = 4;
		formes = new FCC[n];
		cols = new Color[n];

		formes[0] = new FCCRectangle(0,0,WWAGON,HWAGON,true);
		cols[0] = Color.LIGHT_GRAY;

		formes[1] = new FCCCircle(0,-quart,quart*2,true);
		cols[1] = Color.GRAY;
		formes[2] = new FCCCircle(0,-quart,quart*2,false);
		cols[2] = Color.GRAY;
		formes[3] = new FCCCircle(0,-quart,4,true);
		cols[3] = Color.WHITE;

		formes[4] = new FCCCircle(0,quart,quart*2,true);
		cols[4] = Color.GRAY;
		formes[5] = new FCCCircle(0,quart,quart*2,false);
		cols[5] = Color.DARK_GRAY;
		formes[6] = new FCCCircle(0,quart,4,true);
		cols[6] = Color.WHITE;


		return n;
    }
}
