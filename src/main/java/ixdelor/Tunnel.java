package ixdelor;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

/**
 * Classe etendu pour le dessin du tunnel
 * 
 */
public class Tunnel extends TTSprite
{

  private BufferedImage img = null;
  /**
   * Ticks counted since initCount.
   */
  private int iwfree = 0;
  
  public Point wagpos = new Point();
  
  public Tunnel(ttcanvas c)
  {
      super(c, FAMILLE_DECORS,0);
      img = c.isp.getImage("tunnel");
      setDimension(PlateauTrain.WCASE,PlateauTrain.HCASE);
  }

 /**
  * Appele un fois par cycle, si iwfree > 20, la connexion aux futurs wagons est envisageable
  */
  public void think() { iwfree++;}

  

  
  public boolean isFree()
  {
  	// Free from the 21st tick after initCount.
  	if (iwfree > 20) return true;
  	return false;
  }	
  
  
  public void initCount() { iwfree = 0;}

  /**
   * Positionne le tunnel et bloque la section de train correspondante
   */
  public void setPositionPlateau(int px, int py)
  {
  	super.setPositionPlateau(px, py);
    // Wagon entry point: the cell's horizontal middle (9 px), 1 px below the 18-px cell.
    wagpos.setLocation(pos.x+9,pos.y+PlateauTrain.HCASE+1);
    // icase is set by super.setPositionPlateau. The track section there is replaced.
    PlateauTrain.asections[icase] = new SectionTrav(section.TUNNEL);


  }

  
  public void draw(Graphics g)
  {
    g.drawImage(img, pos.x, pos.y,null);
  }
}
