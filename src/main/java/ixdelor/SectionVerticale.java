/*
 * Straight up-down piece for cells occupied above and below (score 9): top entry yields
 * Directions.DS, bottom entry yields DN, and the train centre's x is anchored to acenters[0].
 */
package ixdelor;

import java.awt.Graphics;
import java.awt.Point;

public class SectionVerticale extends section{

	public SectionVerticale(){
		super(VERTICAL);
	}
	
	/**
	 * Reports a bottom exit only for the board cell held in tabdeb.
	 */
	public boolean isSortieBas(int xtab, int ytab){
    	if ( tabdeb.x == xtab && tabdeb.y == ytab )
    		return true;
    	else return false;
	}

    public int getDir(Wagon wag){
    	if ( wag.getInitialAccess() == ACCES_HAUT ) return Directions.DS;
    	if ( wag.getInitialAccess() == ACCES_BAS ) return Directions.DN;
    	return Directions.D_NODIR;
    }
    
    /**
     * ancre la position en X
     * @param pcentre
     */
    public void adjustPosCentreTrain(Point pcentre){
		pcentre.x = acenters[0].x;
	}
    
    public void draw(Graphics g){
    	drawVerticale(g);
    }
}
