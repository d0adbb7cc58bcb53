/*
 * Curve for cells occupied to the right and below (score 12 in Niveau): bottom entry yields
 * Directions.DNE, right entry yields DSO, and any other entry yields D_NODIR.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class SectionMBDM extends section{

	public SectionMBDM(){
		super(MBDM);
	}

    public int getDir(Wagon wag){
    	if ( wag.getInitialAccess() == ACCES_BAS )
    		 return Directions.DNE;
    	if ( wag.getInitialAccess() == ACCES_DROITE )
    		 return Directions.DSO;
    	return Directions.D_NODIR;
    }
    
    public void adjustPosCentreTrain(Point pcentre){
		// From the bottom middle to the right middle, e.g. x = 12 gives y = 15.
		pcentre.y = 9+(18-pcentre.x);
	}
	
	/**
	 * Draws two gray rails between the vertical and horizontal reference points at the indices
	 * shown, then repeats each rail one pixel to the right in dark gray.
	 */
	public void draw(Graphics g){
		//droites
    	g.setColor(Color.gray);
    	g.drawLine(precvxs[2], precvys[2], prechxs[1], prechys[1]);
    	g.drawLine(precvxs[3], precvys[3], prechxs[3], prechys[3]);
    	
    	//decalage
    	g.setColor(Color.darkGray);
    	g.drawLine(precvxs[2]+1, 0+precvys[2], prechxs[1]+1, 0+prechys[1]);
    	g.drawLine(precvxs[3]+1, 0+precvys[3], prechxs[3]+1, 0+prechys[3]);
    }
}
