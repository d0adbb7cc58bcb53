/*
 * Straight left-right track piece: a wagon entering from the left gets Directions.DE and one
 * entering from the right gets DO. The train centre's y is pinned to acenters[2], and the piece
 * never reports a bottom exit.
 */
package ixdelor;

import java.awt.Graphics;
import java.awt.Point;

public class SectionHorizontale extends section{

	
	public SectionHorizontale(){
		super(HORIZONTAL);
	}
	
	public void updatePas(Wagon wag){
		wag.setPas(1, 0, 0);
	}

    public int getDir(Wagon wag){
    	if ( wag.getInitialAccess() == ACCES_GAUCHE ) return Directions.DE;
    	if ( wag.getInitialAccess() == ACCES_DROITE ) return Directions.DO;
    	return Directions.D_NODIR;
    }
    
    public boolean isSortieBas(int xtab, int ytab){
    	return false;
    }
    
    public void adjustPosCentreTrain(Point pcentre){
		pcentre.y = acenters[2].y;
	}
    
    public void draw(Graphics g){
    	drawHorizontal(g);
    }
}
