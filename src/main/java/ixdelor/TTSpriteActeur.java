package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * classe herite de TTSprite et impact
 * - <b>~Sprite2D<br>
 * - capacité de tir et d'impact<br>
 * - barre de vie en fonction de l'impact recu<br>
 *
 */
public abstract class TTSpriteActeur extends TTSprite {

	/* VIE ET IMPACT */
	/** vie actuelle du sprite*/
	protected int life;
	/** vie maximale du sprite*/ 
	protected int lifemax;
	/** hauteur de la barre de vie du sprite*/
	protected int ylife;
	/** abscisse de la barre de vie du sprite*/
	protected int xlife;
	/** limite decompte barre de vie */
	protected int xlimlife;
	/** impact recu par le sprite */
	Impact imp = new Impact();	
	
	
	/* RECHERCHE D'ENNEMIS */
	/** rectangle de la zone de recherche */
	protected Rectangle search_rec = new Rectangle();
	/** ellipse de la zone de recherche */
	protected Rectangle search_ovale = new Rectangle();	
	/** liste des cases dans le rayon de tir */
	protected int [] search_cases;
	/** nombre de cases dans le rayon de tir */
	protected int nscases;
	/** index dans search_cases*/
	protected int iscases;

	/* CHARGEMENT ET CADENCE DE TIR */
	/** index cycle pour charger les tasks */
	protected int iwt = 0;
	/** cycle d attente de tir */
	protected int wt = 0;
	/** rayon de tir de la tour */
	protected int rayon_tir = 0;
	
	/* ETAT DU SPRITE */
	/** true si le sprite est selectionne */
	protected boolean bselect = false;
	
	/**
	 * Constructeur
	 * @param c
	 */
	public TTSpriteActeur(ttcanvas c, int famille, int type){
		this (c, famille, type, String.valueOf(type));
	}

	public TTSpriteActeur(ttcanvas c, int famille, int type, String typename){
		super(c, famille, type, typename);
		// Sized for the whole board so that any search radius fits, up to 420 cells.
		search_cases = new int [PlateauTrain.plateau_size];
	}

	/**
	 * retourne le pourcentage de vie
	 * @return
	 */
	public int getLifePourcent(){
		// Integer percent, truncated: life 7 of 9 gives 77. A lifemax of 0 throws
		// ArithmeticException.
		return (life*100/lifemax); 
	}
	/**
	 * retourne la vie
	 * @return
	 */
	public int getLife(){return life;}
	
	public int getLifeMax(){return lifemax;}
	
	/**
	 * dessine la barre de vie du sprite
	 */
	public void drawLife(Graphics g, Point p){
		// The bar is 2 pixels high, sits just below the sprite and is centred on p.x.
		ylife = p.y+dim.height;
		xlife = p.x-dim.width/2;
		g.setColor(Color.green);
		g.fillRect(xlife,ylife, xlimlife, 2);
		g.setColor(Color.red);
		// Uses xlimlife as last computed. updateLimLife must run after life changes or the bar
		// shows the old value.
		g.fillRect(xlife+xlimlife, ylife, dim.width-xlimlife, 2);
	}
	
	/**
	 * met a jour la limite du champ de vie recalcule l'offset de dessin de barre de vie
	 */
	public void updateLimLife(){
		// Green width in pixels: life 30 of 40 at width 16 gives 12.
		xlimlife = life*dim.width/(lifemax);
		
	}
	
	/**
	 * ajout de points de vie au sprite
	 * @param points
	 * @return s'est passé ou pas
	 */
	public boolean addLifePoints (int points){
		// Returns false only when life is already full. Points are added as given; only the upper
		// bound is capped.
		if ( life == lifemax ) return false;
		life += points;
		if ( life > lifemax ) life = lifemax;
		return true;
	}
	
	/**
	 * definition du rayon de tir du sprite
	 * @param rayon
	 */
	public void setRayonTir(int rayon){
		rayon_tir = rayon;
	}
	
	/**
	 * reaction à l'impact : degats et cote
	 */
	public void touched(int impact, int cote){	}
	
	/* ACTIONS LIEES A l'INTERFACE */
	/** sélectionne le sprite */
	public void select(boolean select){
		bselect = select;
	}
	
	/** dit si le sprite est sélectionné */
	public boolean isSelected(boolean select){
		return bselect;
	}
	
	public void drawSelected(Graphics g){
		if (bselect && rayon_tir != 0 ) return;
	}
	
	
}
