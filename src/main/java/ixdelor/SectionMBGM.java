/*
 * Curve for cells occupied to the left and below (score 10): bottom entry yields Directions.DNO,
 * left entry yields DSE, and any other entry yields D_NODIR.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;

public class SectionMBGM extends section{

	public SectionMBGM(){
		super(MBGM);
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
    	if ( wag.getInitialAccess() == ACCES_BAS )
   		 return Directions.DNO;
   	if ( wag.getInitialAccess() == ACCES_GAUCHE )
   		 return Directions.DSE;
   	return Directions.D_NODIR;
    }
	
	/**
	 * Rails pair the reference points 2 with 2 and 3 with 0, and each rail gets a dark-gray copy
	 * one pixel to the right.
	 */
	public void draw(Graphics g){
		//droites
    	g.setColor(Color.gray);
    	g.drawLine(precvxs[2], precvys[2], prechxs[2], prechys[2]);
    	g.drawLine(precvxs[3], precvys[3], prechxs[0], prechys[0]);
    	
    	//decalage
    	g.setColor(Color.darkGray);
    	g.drawLine(precvxs[2]+1, 0+precvys[2], prechxs[2]+1, 0+prechys[2]);
    	g.drawLine(precvxs[3]+1, 0+precvys[3], prechxs[0]+1, 0+prechys[0]);
	}

}
