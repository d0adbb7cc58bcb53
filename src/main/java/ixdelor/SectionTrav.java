/*
 * Placeholder section with no drawing and no direction; the one-argument constructor also sets the
 * preview colour for tunnel and city types.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;

public class SectionTrav extends section{

	public SectionTrav(){
		super(TRAVAIL);
	}
	
	public SectionTrav(int type){
		super(type);
		
		if ( type == TUNNEL ) vignette_color = Color.DARK_GRAY;
		if ( type == VILLE ) vignette_color = Color.RED;
	}

	public void draw(Graphics g){
	} 
    
    public int getDir(Wagon wag){
    	return Directions.D_NODIR;
    }

}
