/*
 * Curve for cells occupied above and to the left (score 3): top entry yields Directions.DSO and
 * left entry yields DNE. The train centre follows a falling line whose slope comes from adiag.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class SectionMHGM extends section{

	public SectionMHGM(){
		super(MHGM);
	}

    public int getDir(Wagon wag){
    	if ( wag.getInitialAccess() == ACCES_HAUT ) return Directions.DSO;
    	if ( wag.getInitialAccess() == ACCES_GAUCHE )
    		return Directions.DNE;
    	return Directions.D_NODIR;
    }
    
    /**
     * Runs the shared position setup first and only then sets adiag to -1, so this value overrides
     * whatever the parent set; adjustPosCentreTrain relies on it.
     */
    public void setPositionPlateau(int xtab, int ytab){
		super.setPositionPlateau(xtab, ytab);
		//surcharge des coefficients 
		adiag = -1;
	}

	
	public void adjustPosCentreTrain(Point pcentre){
		// Falling diagonal from the top middle to the left middle: x = 0 gives y = 9.
		pcentre.y = 9 + (int)(adiag*pcentre.x);
	}
	
	public void draw(Graphics g){
		//droites
    	g.setColor(Color.gray);
    	g.drawLine(precvxs[0], precvys[0], prechxs[0], prechys[0]);
    	g.drawLine(precvxs[1], precvys[1], prechxs[2], prechys[2]);
    	
    	//decalage
    	g.setColor(Color.darkGray);
    	g.drawLine(precvxs[0]+1, 0+precvys[0], prechxs[0]+1, 0+prechys[0]);
    	g.drawLine(precvxs[1]+1, 0+precvys[1], prechxs[2]+1, 0+prechys[2]);
	}

}
