package ixdelor;

import java.awt.Dimension;

/**
 * Classe comportant la caracteristiques d'un type de tour. 
 *
 */
public abstract class TourCar
{
    /**
     * Levels are zero-based multipliers in getValue, so LEVEL1 yields the base values.
     */
    public static final int LEVEL1 = 0;
    public static final int LEVEL2 = 1;
    public static final int LEVEL3 = 2;
    public static final int LEVEL4 = 3;
    public static final int LEVEL5 = 4;
    
    /**
     * Must equal the highest LEVELn constant.
     */
    public static final int LEVELMAX = 4; // Attention il faut mettre le plus haut level

    public static final int NO_TYPE = -1;
    public static final int MITRAILLEUSE = 0;
    public static final int CANON_LEGER = 1;
    public static final int CANON_LOURD = 2;
    public static final int OBUSIER = 3;
    public static final int LANCEUR = 4;
    public static final int HOPITAL = 5;
    public static final int HAUTSFOURNAUX = 6;
    public static final int USINE = 7;
   
    
	/**
	 * Index definissant l'argument correspondant
	 */
	public final static int BUY_PRICE = 0;
	/**
	 * Indices into pars and steps. Index 6 is BONUS, and NPAR must stay above the highest index
	 * (7).
	 */
	public final static int TIR_IMPACT = 1;
	public final static int BLINDAGE_BASE = 2;
	public final static int LIFE_BASE = 3;
	public final static int TIR_LAP = 4;
	public final static int TIR_RAYON = 5;
public final static int TIR_TAILLE = 7;
	
	/**
	 * Each STEP index equals its parameter index, so steps[i] is the per-level increment of
	 * pars[i].
	 */
	protected final static int BUY_STEP = 0;
	protected final static int TIR_IMPACT_STEP = 1;
	protected final static int BLINDAGE_STEP = 2;
	protected final static int LIFE_STEP = 3;
	protected final static int TIR_LAP_STEP = 4;
	protected final static int TIR_RAYON_STEP = 5;
	protected final static int BONUS = 6; // Depend du type de tour (interprete differement)
	
	protected final static int NPAR = 10; // Nombre de parametres
  
  /**
   * nom de la tour
   */		
  protected String name = "NONAME";
  
  /**
   * nom de l'image referent a cette tour
   */
  protected String imgname = "NONAME";
 
  /**
   * Nom du son emis lors du tir
   */
  protected String soundname = "";

/**
 * Type de la tour (a definir pour les tours speciales)
 */
  protected int type = NO_TYPE;
  /**
   * Taille de la tour
   */
  protected Dimension dimensiontab;
  
  /**
   * Description de toutes les caracteristiques.
   * -- Chaque type de tour a ses propres caracteristiques
   */
  protected int pars[] = new int[NPAR];
  
  protected float steps[] = new float[NPAR];

  /**
   * Constructeur de classe: la tour n'a pas encore de dimensions
   */
  public TourCar()   {  dimensiontab = null; }

public Dimension getDimensionTab() {
        return dimensiontab;
    }

    
  /**
   * Acces type de la tour
   */
  public final int getType() { return type; }
  	
	
  /**
   * Recupere le price pour la tour
   */
  public final int getPrice() { return pars[BUY_PRICE]; }
  
  /**
   * Recupere le nom de la tour par defaut
   */
  public final String getName() { return name; }

    
    
  /**
   * Nom de l'image referent a cette tour
   */
  public final String getImgName() { return imgname; }
  
  public final String getSoundName() { return soundname; }

  
  public int getValueBase(int index) { return pars[index]; }
  /**
   * The result is truncated toward zero. pars 100 with step 12.5 at level 3 gives 137.5, then 137.
   */
  public final int getValue(int index, int level) { return ((int)(pars[index] + level * steps[index]) ); }
  
}
