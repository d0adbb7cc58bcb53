/*
 * Curve for cells occupied above and to the right (score 5): top entry yields Directions.DSE,
 * right entry yields DNO, and the train centre follows a rising line across the cell.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class SectionMHDM extends section{

	public SectionMHDM(){
		super(MHDM);
	}

	public void adjustPosCentreTrain(Point pcentre){
		// Gives y = x - 9, so x = 9 gives y = 0 and x = 18 gives y = 9.
		pcentre.y = pcentre.x-9;
	}
	
    public int getDir(Wagon wag){
    	if ( wag.getInitialAccess() == ACCES_HAUT )
    		return Directions.DSE;
    	if ( wag.getInitialAccess() == ACCES_DROITE )
    		return Directions.DNO;
    	return Directions.D_NODIR;
    }
	
	public void draw(Graphics g){
		//droites
    	g.setColor(Color.gray);
    	g.drawLine(precvxs[0], precvys[0], prechxs[3], prechys[3]);
    	g.drawLine(precvxs[1], precvys[1], prechxs[1], prechys[1]);
    	
    	//decalage
    	g.setColor(Color.darkGray);
    	g.drawLine(precvxs[0]+1, 0+precvys[0], prechxs[3]+1, 0+prechys[3]);
    	g.drawLine(precvxs[1]+1, 0+precvys[1], prechxs[1]+1, 0+prechys[1]);
	}

}
