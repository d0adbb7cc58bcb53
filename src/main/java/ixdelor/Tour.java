package ixdelor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
* Classe commune a tous les types de tour. 
* Ici un premier cas de specialisation par polymorphisme est aborde
 * 
 */
public abstract class Tour extends TTSpriteActeur
{

  /**
   * referente a la classe specifique de la tour
   */
  protected TourCar caracteristiques;
  
  //-------Ce qui suit en vis a vis des trains --------------
  /**
   * Le wagon vise actuellement
   */
  protected Wagon cible = null;
  
 /**
   * Le centre de la tour, sert a definir le tir de la tour
   */
  protected Point center;
    
  /**
   * Niveau de la tour
   */
  protected int level;

  /**
   * Coordonnees du tir
   */
  protected int icx,icy;
  
  /**
   * La tourelle est multitir, en fait il y a une sorte
   *de chambre (liste) de tir
   */
  protected final int MAX_CHAMBRE = 10;
  /**
   * Ring buffer of MAX_CHAMBRE shots; ichambre is the next slot to use and always wraps modulo
   * MAX_CHAMBRE.
   */
  protected int ichambre = 0;
  protected Tir[] chambre = new Tir[MAX_CHAMBRE];

  
  
  //-------Idem mais en vis a vis avec les tours-------------

  /**
   * Blindage de la tour - Diminue les impacts
   */
  protected int blindage;

  
  //---------------------------------------------------------

  
   /**
    * nom du bataillon
    */
  protected String regname;

  /**
   * Image de la tour
   */
  protected BufferedImage bi;

  protected boolean bf = true;

  /**
   * true si la tour est capable de tirer (delai de tir > 0)
   */
  protected boolean btircap = true;

  /**
   * Timer pour l'illumination du tir
   */
  private int MAXIT = 6;
  /**
   * Starting at MAXIT means no flash is drawn until tir() sets it to 0. Each draw then advances it
   * once, giving MAXIT frames that must not exceed itcol's 6 colours.
   */
  protected int it = MAXIT;
  private Color[] itcol = {Color.WHITE,Color.RED,Color.ORANGE,Color.YELLOW,Color.WHITE,Color.LIGHT_GRAY};
  /**
   * ARGB with alpha 0x40 (about 25%) for the range outline and 0x20 (about 12%) for its fill.
   */
  private Color redtrans1 = new Color(0x40FF0000, true);
  private Color redtrans2 = new Color(0x20FF0000, true);

  
  /**                                 
   * Rectangle qui definit la position de l'ovale de tir
   */
  protected Rectangle ot;

  /**
   * AffineTransform si les ovales sont tournes d'un angle
   */
  protected AffineTransform at = null;
  /**
   * Holds the Graphics transform while the rotated flash is drawn, so drawTir can restore it.
   */
  protected AffineTransform sat; // Permet la sauvegarde de l'at courrant
  
  /**
   * Upgrade provisoire
   */
  protected int blindage_sup = 0;
  /**
   * Temporary bonuses keep only the highest offer. tir() consumes power_sup and touched() consumes
   * blindage_sup.
   */
  protected int power_sup = 0;
  
  
  /**
   * Creation d'une tour vierge
   * @param c Plateau de jeu
   * @param tc classe contenant les caracteristiques 
   */
  public Tour(ttcanvas c,TourCar tc)
  {

    super(c,FAMILLE_TOUR,tc.getType(),tc.imgname);
    caracteristiques = tc;
  
    
    // The size is given in board cells of 18 px, so a 2x2 tower is 36x36 px.
    setDimension(tc.getDimensionTab().width*PlateauTrain.WCASE,tc.getDimensionTab().height*PlateauTrain.HCASE);
    center = new Point(0,0);
    
    level = 0;
    
    regname = (c.getRegNum())+Messages.getString("name_bataillon");
    
    // Image statique de la tour
    bi = c.isp.getImage(tc.getImgName()+"18");
    // Only a tower with a base TIR_LAP above 0 shoots. Others watch placement cells instead of
    // track sections (see calculRayon).
    btircap = caracteristiques.getValueBase(TourCar.TIR_LAP)>0;

       
    // chambre is filled only for shooting towers. Otherwise it stays null, which is why every use
    // of chambre is guarded by btircap.
    if (btircap)
    	for (ichambre=0;ichambre<MAX_CHAMBRE;ichambre++) chambre[ichambre] = new Tir(c,Tir.TOUR,tc.getValueBase(TourCar.TIR_TAILLE));
  	// The loop used ichambre as its counter, so it is rewound to the first slot.
  	ichambre = 0;
    
  	
  	
    // Position de l'ovale de tir, definie par chaque sous-classe
    defineTirOvale();

  	// Runs after defineTirOvale, which the subclass overrides and which runs before the subclass's
  	// own fields are initialised. poseSurPlateau calls setLevel again once ptab is known.
  	setLevel(TourCar.LEVEL1);
  }



 /**
  * Amelioration de la tour au niveau level
  */
 public void setLevel(int l)
 {
     level = l;
     // Every level change restores life to the new lifemax.
     lifemax = caracteristiques.getValue(TourCar.LIFE_BASE,level);
     blindage = caracteristiques.getValue(TourCar.BLINDAGE_BASE,level);
     life = lifemax;

     setRayonTir(caracteristiques.getValue(TourCar.TIR_RAYON, level));
     // Must follow setRayonTir because the search zone is built from rayon_tir.
     calculRayon(caracteristiques.dimensiontab.width, caracteristiques.dimensiontab.height);
}

public void upgradeLevel() { setLevel(level+1); }


  /**
   * @return le niveau de la tour
   */public int getLevel() { return level; }

 /**
  * Phase 3 ticks count down the reload. With TIR_LAP 5, a tower with a target fires every 5th tick
  * of phase 3.
  */
 public void think()
 {
     findWagon();
     updateLimLife();
     if (btircap && (c.getPhase()==ttcanvas.PHASE_JOUE))
     {
         if (wt > 0) wt--; // Attente du prochain tir
         if ((cible==null) || (wt>0)) return ; // Pas de cible ou tir en attente
         tir();
         if (bselect) c.tourTire(this);
         wt = caracteristiques.getValue(TourCar.TIR_LAP, level);
     }

 }

  

  public void draw(Graphics g)
  {
    g.drawImage(bi, pos.x, pos.y,null);
    // The flash is drawn only in the MAXIT frames after a shot.
    if (btircap && (it < MAXIT)) drawTir((Graphics2D)g);
    
    imp.draw(g,pos);
    drawLife(g,center);
    drawSelected(g);
  }


  public void drawTir(Graphics2D g)
  {
      if (at != null)
      {
          sat = g.getTransform();
          // setTransform replaces the whole transform rather than composing with it, so at holds
          // absolute coordinates.
          g.setTransform(at);
      }
      g.setColor(itcol[it++]);
      g.fillOval(pos.x+ot.x, pos.y+ot.y, ot.width, ot.height);
      if (at != null) g.setTransform(sat);
    }


 /**
  * Force chaque tour a definir la position de l'ovale de tir
  */
 public abstract void defineTirOvale();



  public void drawSelected(Graphics g) {
  
          // The range zone is shown only for the selected tower with a non-zero range.
          if (bselect && rayon_tir!=0)
      {
          g.setColor(redtrans1);
          g.drawRoundRect(search_ovale.x, search_ovale.y,search_ovale.width, search_ovale.height,9,9);
          g.setColor(redtrans2);
          g.fillRoundRect(search_ovale.x, search_ovale.y,search_ovale.width, search_ovale.height,9,9);
      }
  }

  /**
   * Retourne la classe referente (qui contient les donnees immuables)
   */
  public TourCar getCar() { return caracteristiques;}

/**
 * Appele lors d'un impact sur la tour due au train
 * @param impact le force de l'impact
 * @param cote l'orientation de la force du tir
 */
    public void touched(int impact, int cote)
    {

      // An impact at or below total armour does nothing and leaves blindage_sup unspent. With
      // blindage 3, blindage_sup 2 and impact 8, life drops by 3.
      if (impact<=blindage+blindage_sup) return;
      life = life - impact + blindage+blindage_sup;
      blindage_sup = 0; // Le blindage provisoire est consomme par l'impact
      // Destruction needs life below 0, so a tower left at exactly 0 survives.
      if (life<0) {liberePositionPlateau();c.TourDestroyed(this);}
      else 
          {
            c.TourTouched(this);
            imp.set(dim, 3*cote);
          }
    }

  /**
   * Immediatement appelle le tir est declare. Si le nombre de tir est superieur a
   * un, il y a en quelque sorte une chambre de tir
   */
  protected void tir()
  {

      // If the current slot is still in flight, the shot is dropped. The ring still advances, and
      // the flash and power bonus are still reset.
      if (chambre[ichambre].isFree())
          chambre[ichambre].go(PlateauTrain.asections[cible.icase].screencenter.x,
                  PlateauTrain.asections[cible.icase].screencenter.y, caracteristiques.getValue(TourCar.TIR_IMPACT,level)+power_sup);
      ichambre = (ichambre+1)%MAX_CHAMBRE;
      it=0;
      power_sup = 0;
   }

  protected void findWagon()
  {
    // The target is the first wagon in search_cases order, scanning the zone row by row from its
    // top-left cell.
    cible = null;
    for (iscases=0;iscases<nscases;iscases++)
      if (c.awagons[search_cases[iscases]]!=null)
     {
      cible = c.awagons[search_cases[iscases]];
      return;
    }
  }

  /**
   * Calcule la zone d'action de la tour et la liste des cases a surveiller
   * @param width largeur de la tour en cases
   * @param height hauteur de la tour en cases
   */
public void calculRayon(int width, int height)
  	  {
             
    			int sx,sy;
                        // Cell rectangle: rayon_tir on every side plus the tower size. With ptab
                        // (5,5), rayon 2 and a 2x2 tower this gives (3,3,6,6), or (54,54,108,108)
                        // in pixels.
                        search_rec.setBounds(ptab.x-rayon_tir, ptab.y-rayon_tir, rayon_tir*2 + width,rayon_tir*2 + height);
                        // Conversion du slot rectangle en screen ovale
                        search_ovale.setBounds(search_rec.x*PlateauTrain.WCASE,search_rec.y*PlateauTrain.HCASE, (search_rec.width * PlateauTrain.WCASE), (search_rec.height * PlateauTrain.HCASE));
    			nscases = 0;
                        // The scan covers only ptab plus or minus rayon_tir. It skips off-board
                        // cells and the tower's own origin cell.
                        for (sy=ptab.y-rayon_tir;sy<=ptab.y+rayon_tir;sy++)
    			for (sx=ptab.x-rayon_tir;sx<=ptab.x+rayon_tir;sx++)
                            {
    				if ( sy>-1 && sy<PlateauTrain.plateau_dim.height && sx>-1 && sx<PlateauTrain.plateau_dim.width && ((sx!=ptab.x) || (sy!=ptab.y)) && 
                                  ((btircap && (PlateauTrain.asections[c.plateauGetICase(sx,sy)]!=null)) || (!btircap && tourPossible(c.plateauGetICase(sx,sy)))))
    						search_cases[nscases++] = c.plateauGetICase(sx,sy);
                            }
    	  }

 /**
  * Passes a cell that is not track and holds no tower, or holds one whose name differs by
  * reference (!=) from this one.
  */
 private boolean tourPossible(int picase)
   {
       if (PlateauTrain.asections[picase]!=null) return false;
       if (c.atours[picase]==null) return true;
       if (c.atours[picase].getName()!=this.getName()) return true;
       return false;
   }

 /**
  * Augmente le blindage de la tour si > a l'actuel
  * @param b
  */
 protected void addBlindage(int b)
   {
       // Supports do not stack: the strongest offer wins.
       if (b>blindage_sup) blindage_sup = b;
   }

 protected void addPower(int p)
    {
     if (p>power_sup) power_sup = p;
    }

  /**
   * Libere la position de la tour
   */
  public void liberePositionPlateau()
  {
    // Recomputes icase from the pixel position and frees only that origin cell. enleveDuPlateau
    // frees every cell.
    c.screenToTab(pos, ptab);
    icase = c.plateauGetICase(ptab.x, ptab.y);
    c.atours[icase]= null;
    
  }

  public Dimension getDimensionTab() {
        return caracteristiques.dimensiontab;
    }


  /** 
   * Nouvelle position de la tour, la variable icase et center sont actualisees
   * -- Equivalent a un slot 
   * @param px case sur le plateau de jeu en x
   * @param py case sur le plateau de jeu en y
   */
  public void setPositionPlateau(int px,int py)
  {
      super.setPositionPlateau(px, py);
      // Centre in pixels. pos (36,54) with a 36x36 size gives (54,72).
      center.setLocation(pos.x+dim.width/2, pos.y+dim.height/2);
  }

  /**
   * Avant toute chose la position des cases utilisees sur le plateau est definie, puis le niveau 
   * de la tour est fixe a level 1
   * @param px position en x sur le plateau de jeu
   * @param py position en y sur le plateau de jeu
   */
  public void poseSurPlateau(int px, int py)
  {
    int x, y;
        
    // La ou se situe la case utilisee (prise)
     setPositionPlateau(px, py);
     // Every cell the tower covers points to it in atours.
     for (y=0;y<caracteristiques.dimensiontab.height;y++)
        for (x=0;x<caracteristiques.dimensiontab.width;x++)
      c.atours[c.plateauGetICase(ptab.x+x,ptab.y+y)] = this;
	if (btircap)
        {
          // Shots start from center, so this must follow setPositionPlateau.
          for (int i=0;i<MAX_CHAMBRE;i++)
            chambre[i].setPosDepart(center);
       }
      // Recomputes the search zone at the new ptab and restores full life.
      setLevel(TourCar.LEVEL1);

  }

  public void enleveDuPlateau()
  {
    int ix,iy;
  for (iy=0;iy<caracteristiques.dimensiontab.height;iy++)
        for (ix=0;ix<caracteristiques.dimensiontab.width;ix++)
          c.atours[c.plateauGetICase(ptab.x+ix, ptab.y+iy)] = null;
  }
}
