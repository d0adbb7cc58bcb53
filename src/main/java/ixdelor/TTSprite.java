package ixdelor;

import ccgametools.Sprite2D;

import java.awt.Point;

/**
 * classe de base herite de Sprite<br>
 * - <b>unité dans le tableau</b><br>
 * - <b>position à l'écran</b><br>
 * - <b>famille et type</b><br>
 */
public abstract class TTSprite extends Sprite2D {

	/**  ttcanvas d'entre en memoire*/
	protected ttcanvas c;
	
	/** famille et type du sprite: utilisé pour les traitements et les recherches dans le canvas*/
	protected int famille; protected int type;
	
	/** spriteid unique pour chaque sprite*/
	protected static int spriteid = 0;
	
	/** noms des familles de sprites */
	public final static String[] type_names = {"tour", "wagons", "decors", "constructeur", "tir", "info"};
	
	/** familles de sprites2d*/
	public final static int FAMILLE_TOUR = 0;
	/**
	 * Each family value indexes type_names, so both must keep the same order.
	 */
	public final static int FAMILLE_WAGON = 1;
	public final static int FAMILLE_DECORS = 2;
	public final static int FAMILLE_CONSTRUCTEUR = 3;
	public final static int FAMILLE_TIR = 4;
	public final static int FAMILLE_INFO = 5;
	
	/** point des coordonnees dans le tableau */
	protected Point ptab = new Point();

	/**
	 * Board cell index of the sprite, set by setPositionPlateau and kept by subclasses.
	 */
	protected int icase;

	
	/**
	 * Constructeur
	 * @param c
	 */
	public TTSprite(ttcanvas c, int famille, int type){
		// The type name defaults to the numeric type.
		this (c, famille, type, String.valueOf(type));
	}

	public TTSprite(ttcanvas c, int famille, int type, String typename){
		// The name is family_typename_id, e.g. "tir_0_17". The counter only increases, so names do
		// not repeat until it overflows.
		super(type_names[famille]+"_"+typename+"_"+String.valueOf(getNewSpriteID()));//souci d'unicité des ids //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		this.c = c;
		this.famille = famille;
		this.type = type;
		pasx = 0;
		pasy = 0;
		
	}
	
	private static int getNewSpriteID()
	    {
	        // Post-increment, so the first sprite gets id 0.
	        return spriteid++;
	}
	
	/**
	 * Sets the cell, its index and the pixel position together: cell (3,2) gives pixels (54,36).
	 */
	public void setPositionPlateau (int px, int py){
		ptab.setLocation(px, py);
		icase = c.plateauGetICase(px, py);
		setPosition(px*PlateauTrain.WCASE, py*PlateauTrain.HCASE);
	}
	
	public int getFamille(){return famille;}
	public int getType(){return type;}
	
}
