/*
 * City at the end of the track: setPositionPlateau places its image against the entry cell
 * according to the entry side and turns a 3x3 block of cells into city sections. touched takes
 * each impact in full, calling villeDestroyed once life drops below zero and villeTouched
 * otherwise.
 */
package ixdelor;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

/**
* La localisation de la ville
 * 
 */
public class Ville extends TTSpriteActeur {

  BufferedImage img;
  protected Point poslife; // Cordonne de la barre de vie 
  protected Point ptabgauche;
  protected int entree;

  /**
   * Name returned by getImgName; the drawn image is the one loaded as "ville".
   */
  protected String ville100 = "ville100";

  public final static int ENTREE_HAUT = 0;
  public final static int ENTREE_BAS = 1;
  public final static int ENTREE_GAUCHE = 2;
  public final static int ENTREE_DROITE = 3;

  /**
   * entree must be one of the ENTREE_ constants, since setPositionPlateau reads ptabgauche, which
   * only its switch sets.
   */
  public Ville(ttcanvas c, int entree) {
    super(c, FAMILLE_DECORS, 1);
    this.entree = entree;
    img = c.isp.getImage("ville");

    setDimension(img.getWidth(), img.getHeight());
    // Fixed life of 1000, with no levels or armour.
    lifemax = 1000;
    life = lifemax;




  }

  



public String getImgName() { return ville100; }    

 
  public void setPositionPlateau(int px, int py) {
    ptab.setLocation(px, py);
        
    switch (entree) {
      case ENTREE_HAUT:
        // Image centred horizontally on px*WCASE+9, top on the entry row; the block starts one
        // column to the left.
        setPosition(px * PlateauTrain.WCASE + 9 - dim.width / 2, py * PlateauTrain.HCASE);
        ptabgauche = new Point(ptab.x - 1, ptab.y);
        break;
      case ENTREE_BAS:
        // Image bottom on the entry row's top edge; the block starts one column left and one row
        // below.
        setPosition(px * PlateauTrain.WCASE + 9 - dim.width / 2, py * PlateauTrain.HCASE - dim.height);
        ptabgauche = new Point(ptab.x - 1, ptab.y + 1);
        break;
      case ENTREE_GAUCHE:
        // Image left edge on the entry column, centred vertically on py*HCASE+9; the block starts
        // one row up.
        setPosition(px * PlateauTrain.WCASE, py * PlateauTrain.HCASE + 9 - dim.height / 2);
        ptabgauche = new Point(ptab.x, ptab.y - 1);
        break;
      case ENTREE_DROITE:
        // Centred on the entry cell, over the 3x3 cells blocked below.
        setPosition(px * PlateauTrain.WCASE + 9 - dim.width / 2, py * PlateauTrain.HCASE + 9 - dim.height / 2);
        // ptabgauche is the block's top-left cell: entry (10,5) blocks columns 9 to 11 and rows 4
        // to 6.
        ptabgauche = new Point(ptab.x - 1, ptab.y - 1);
        break;

    }

    // Life bar anchor at the image's horizontal middle, 20 pixels above its top.
    poslife = new Point(pos.x + dim.width / 2, pos.y - 20);


    // Les 3x3 cases de la ville sont bloquees
    for (int yp = 0; yp < 3; yp++) {
      for (int xp = 0; xp < 3; xp++) {
        // Each of the nine cells gets its own SectionTrav(section.VILLE), replacing any section there.
        PlateauTrain.asections[c.plateauGetICase(ptabgauche.x + xp, ptabgauche.y + yp)] = new SectionTrav(section.VILLE);
      }

    }
   }

   public void touched(int impact,int cote) {
    
    // No armour is subtracted, unlike Tour.touched.
    life -= impact; 
    
    // Life of exactly 0 still counts as standing; a negative value is clamped to 0 before
    // reporting the loss.
    if (life < 0) {
    	life = 0;
        c.villeDestroyed();
    } 
    else {  
    	c.villeTouched();
        imp.set(dim, 3*cote);
        
    }
}


  public void think() {
  
   // imp is advanced each cycle before the life limit is updated.
   imp.run();
   updateLimLife();  
  }


  public void draw(Graphics g) {

    g.drawImage(img, pos.x, pos.y, null);
    imp.draw(g, pos);
    drawLife(g,poslife);
  }
}
