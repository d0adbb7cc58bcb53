/*
 * Armed wagon with base life 40, damage 20, reload 20 ticks, shot 10 and range 2 cells, drawn as
 * an outlined blue box with a black square and barrel.
 */
package ixdelor;

import java.awt.Color;

public class WagonCanon extends Wagon
{
	public WagonCanon(ttcanvas c) {
		super(c,CANON,40,20,20,10,2);
	}

    public int defineFormes() {
		int n = 4;
		formes = new FCC[n];
		cols = new Color[n];
		formes[0] = new FCCRectangle(0,0,WWAGON,HWAGON,true);
		cols[0] = new Color(160,160,255);
		formes[1] = new FCCRectangle(0,0,WWAGON,HWAGON,false);
		cols[1] = Color.DARK_GRAY;
		formes[2] = new FCCRectangle(0,0,WWAGON/3,HWAGON/3,true);
		cols[2] = Color.BLACK;
		formes[3] = new FCCRectangle(0,-4,WWAGON/6,10,true);
		cols[3] = Color.BLACK;
		return n;
    }
}
