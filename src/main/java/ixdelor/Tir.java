package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/**
 * classe tir
 * - permet de créer et gérer un 'projectile' qui part d'un point (type lock sur la tour qui a tiré) et arrive sur un autre point (type lock sur le wagon ciblé)
 * - appel de l'impact sur le wagon
 *
 */
public class Tir extends TTSprite {

	/** allumé ou pas */
	protected boolean bfree;
	/** point de la cible */
	protected Point pcible;
	/** puissance du tir */
	protected int power;
	/** position du tir en X */
	protected int xc;
	/** position du tir en Y */
	protected int yc;
	/** coeff intermédiaire pour le calcul des pas */
	protected int dcarre;
	/** point de départ */
	protected Point depart = new Point();
	/** duree de vie du sprite en cycles */
	protected int ivie;
	/** nombre de pas pour arriver depuis le départ*/
	protected int npas = 5;

	public static final int TOUR = 0;
	public static final int WAGON = 1;
		
	/**
	 * Starts free with no target. The side length is also passed as the impact side when it hits.
	 */
	public Tir (ttcanvas c, int type, int cote){
		super(c, FAMILLE_TIR, type);
		bfree = true;
		pcible = null;
		setDimension(cote, cote);
	}
	
	/**
	 * algorithme evolutif du tir:
	 * le tir se case sur un wagon et déclenche le calcul des degats qu'il peut faire 
	 *
	 */
	public void think(){
		// The screen position is turned into a board cell every cycle to test for a hit.
		c.screenToTab(pos, ptab);
		icase = c.plateauGetICase(ptab.x, ptab.y);
		
		// A shot that leaves the board ends.
		if ( icase < 0 || icase >= PlateauTrain.plateau_size )
		{
			fin();
		}
		else
		{
			// Post-decrement: starting at npas+1 = 6, seven calls pass and the eighth ends the
			// shot.
			if ( ivie-- < 0 )
			{
				fin();
				return;
			}
			
			// A TOUR shot hits wagons; any other type hits towers.
			if ( type == TOUR ){
				if ( c.awagons[icase] != null ){
				c.awagons[icase].touched(power, dim.width);
				fin();
				return;
				} 
			}
			else
			{
				if ( c.atours[icase] != null ){
					c.atours[icase].touched(power, dim.width);
					fin();
					return;
					} 				
			}
		}
	}
	
	/** définit la position de départ du tir */
	public void setPosDepart ( Point p ){
		// Copies the coordinates, so later changes to p do not move the start.
		depart.setLocation(p.x, p.y);
	}
	
	/**
	 * Removed from the canvas by name and marked free for reuse.
	 */
	protected void fin(){
		c.removeSprite(getName());
		bfree = true;
	}
	
	/**
	 * retourne si le tir est libre ou non
	 * @return
	 */
	public boolean isFree(){return bfree;}
	
	/**
	 * fait voyager le tir vers un wagon
	 * @param cible
	 * @param force
	 */
	public void go(final Wagon cible, int force){
		// Wagons are aimed at their position, towers at their centre.
		go (cible.pos.x, cible.pos.y, force);
	}

	/**
	 * fait voyager le tir vers la tour
	 * @param cible
	 * @param force
	 */
	public void go(final Tour cible, int force){
		go (cible.center.x, cible.center.y, force);
	}
	
	public void go(int gx, int gy, int force){
		// Every launch restarts from depart, so setPosDepart must be called before go.
		setPosition(depart.x, depart.y);
		xc = gx; 
		yc = gy;
		// Integer division: a 47-pixel gap gives pasx 9, so five steps cover only 45 pixels.
		pasx = (gx-depart.x)/npas;
		pasy = (gy-depart.y)/npas;
		ivie = npas+1;//on s'assure que le tir n'excede pas le temps de vie
		
		power = force;
		// Marked busy before being added, so isFree is false while in flight.
		bfree = false;
		c.addSprite(this);
	}
	
	public void draw(Graphics g){
		g.setColor(Color.WHITE);
		g.fillOval(pos.x, pos.y, dim.width, dim.height);
	}
	
}
