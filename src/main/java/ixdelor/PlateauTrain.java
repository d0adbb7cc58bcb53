package ixdelor;

import java.awt.Dimension;
import java.awt.Point;

/**
 * interface qui regroupe les constantes du plateau
 */
public interface PlateauTrain {
	
	/* Constantes */
	/** Hauteur case en pixels */
	public final static int HCASE = 18;
	/** largeur case en pixels */
	public final static int WCASE = 18;
	/** Nombre de cases du plateau en largeur et en hauteur */
	public final static Dimension plateau_dim = new Dimension (20, 21);
	/** taille du tableau  */ 
	public static final int plateau_size = plateau_dim.width * plateau_dim.height;
	
	/** dimension du plateau à l'exact */
	public final static Dimension plateau_screen_dim = new Dimension();
	/** dimension d'une case à l'exact */
	public final static Dimension case_dim = new Dimension(WCASE,HCASE);
	
	/** TABLEAU DES TYPES DE CASES pour traitements */
	public int [] atypes = new int [plateau_size];
	/** contient les sections */
	public section[] asections = new section[plateau_size];
	
	/**
	 * Maps board coordinates to an index into atypes and asections (20 x 21 = 420 cells).
	 * Interface fields are implicitly static, so these arrays are shared by every implementer.
	 */
	public int plateauGetICase(int x, int y);
	public int plateauGetICase(Point p);

}
