/*
 * Armed wagon (base life 30, damage 20, reload 30, shot 4, range 2) whose volley is four shots: at
 * the target's center, one cell right, one cell down and one cell diagonally, each at strength
 * tir.
 */
package ixdelor;

import java.awt.Color;

public class WagonObusier extends Wagon
{

	public WagonObusier(ttcanvas c) {
		super(c,OBUSIER,30,20,30,4,2);
		// Runs after the field initializers, so wtirs exists here; iat serves as the loop index
		// and is reset in tir.
		while (iat<3) {
			wtirs[iat] = new Tir(c,Tir.WAGON,2);
			iat++;
		}
	}

    protected Tir[] wtirs = new Tir[3];
    protected int iat = 0;
    /**
     * think checks only wtir.isFree before calling this; the three extra shots are relaunched
     * regardless.
     */
    public void tir() {
		wtir.setPosDepart(pos);
		iat = 0;
		while (iat < 3) {
			wtirs[iat].setPosDepart(pos);
			iat++;
		}
	    wtir.go(cible.center.x,cible.center.y,tir);
		wtirs[0].go(cible.center.x+PlateauTrain.WCASE,cible.center.y,tir);
		wtirs[1].go(cible.center.x,cible.center.y+PlateauTrain.HCASE,tir);
		wtirs[2].go(cible.center.x+PlateauTrain.WCASE,cible.center.y+PlateauTrain.HCASE,tir);
    }


    public int defineFormes() {
		int n = 5;
		formes = new FCC[n];
		cols = new Color[n];
		formes[0] = new FCCRectangle(0,0,WWAGON,HWAGON,true);
		cols[0] = Color.ORANGE.brighter();
		formes[1] = new FCCRectangle(0,0,WWAGON,HWAGON,false);
		cols[1] = Color.black;
		formes[2] = new FCCCircle(0,0,8,true);
		cols[2] = Color.DARK_GRAY;
		formes[3] = new FCCCircle(0,0,6,false);
		cols[3] = Color.LIGHT_GRAY;
		formes[4] = new FCCCircle(0,0,5,true);
		cols[4] = Color.WHITE;
		return n;

    }

}
