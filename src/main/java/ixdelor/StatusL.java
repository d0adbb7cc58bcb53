/*
 * Left status column built top to bottom: an information canvas, an action panel, a title label
 * and the tower-buying container, each sized to the panel's 120-pixel width. The constructor
 * registers itself on LinkPanel.statuspanel and reads lp.gamepanel, so the game panel must exist
 * first. Each selection method shows a picture or message on the canvas, switches the action panel
 * mode, and records that mode and the selected sprite in last_action and last_sprite, which
 * isSelected then checks.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Panel de gauche (de statut)
 * - achat de tours
 * - infos 
 *
 */
public class StatusL extends Panel{
	
	public Niveau nact = null;
	
	/** position en Y de la section tours */
	protected int ytours = 90;

	/** dimension du panel*/
	protected Dimension d;
	/** canvas pour les infos d'achats de tours */
	ImageCanvas ic;
	/** container contenant les tours achetables */
	ContainerBuyTower cbt;

	ActionPanel ap;
	LinkPanel lp;
	
	/**
	 * Every state-changing method sets this to the mode it passes to ap.setMode, so it tracks the
	 * action panel's current mode.
	 */
	public int last_action = ActionPanel.MODE_EMPTY;
	/**
	 * Set only for tower and wagon selections and null in every other mode.
	 */
	protected TTSprite last_sprite = null;
	
	/**
	 * Constructeur de base, incluant le canvas d'informations, le panneau
	 * d'actions et le container pour l'achat de tours 
	 */
	public StatusL(LinkPanel lp, int screenhy){
		super();
		this.lp = lp;
		lp.statuspanel = this;
		
		// Width is fixed at 120 pixels and height comes from the caller; getMinimumSize returns
		// this same object.
		d = new Dimension(120, screenhy);
		setBackground(Color.GRAY);
		setForeground(Color.DARK_GRAY);
		setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		ic = new ImageCanvas(d.width);
		add(ic);
		
		ap = new ActionPanel (lp.gamepanel, d.width, 50);
		add(ap);
		
		addLabelTitre(Messages.getString("LABEL_BUY_TOUR")); //$NON-NLS-1$
		
		cbt = new ContainerBuyTower(lp.gamepanel, lp.gamepanel.isp);
		cbt.setSize(d.width, 72);
	
		add(cbt);
		
		validate();
	}
	
	public void achatTour(TourCar tc){
		ic.setImage(lp.gamepanel, tc);
		ap.setMode(ActionPanel.MODE_BUY_TOWER);
		last_action = ActionPanel.MODE_BUY_TOWER;
		last_sprite = null;
	}
	
	public void begin(){
		ic.setImage(lp.gamepanel, "msg_buytower"); //$NON-NLS-1$
		ap.setMode(ActionPanel.MODE_EMPTY);
		last_action = ActionPanel.MODE_EMPTY;
		last_sprite = null;
	}
	
	public void needMoney(){
		// Resets to the empty mode first, then replaces the blank canvas with the money message.
		neutre();
		ic.setImage(lp.gamepanel, "msg_needmoney"); //$NON-NLS-1$
	}
	
	public void neutre(){
		ic.setImage();
		ap.setMode(ActionPanel.MODE_EMPTY);
		last_action = ActionPanel.MODE_EMPTY;
		last_sprite = null;
	}
	
	public void tourSelect(Tour t){
		ic.setImage(lp.gamepanel, t);
		ap.setMode(ActionPanel.MODE_TOWER_PARAM);
		last_action = ActionPanel.MODE_TOWER_PARAM;
		last_sprite = t;
	}
	
	public void villeSelect(){
		ic.setImage(lp.gamepanel, lp.gamepanel.jville);
		ap.setMode(ActionPanel.MODE_CITY_PARAM);
		last_action = ActionPanel.MODE_CITY_PARAM;
		last_sprite = null;		
	}
	
	public void wagonSelect(Wagon w){
		ic.setImage(lp.gamepanel, w);
		ap.setMode(ActionPanel.MODE_WAGON_PARAM);
		last_action = ActionPanel.MODE_WAGON_PARAM;
		last_sprite = w;
	}

	
	/**
	 * The mode check runs first, so last_sprite is read only after a tower selection has set it.
	 */
	public boolean isSelected(Tour t){
		if ( last_action == ActionPanel.MODE_TOWER_PARAM &&
				last_sprite.getName() == t.getName() )
			return true;
		else 
			return false;
	}
	
	/**
	 * Same check for wagons; a selected tower never matches because its mode differs.
	 */
	public boolean isSelected(Wagon w){
		if ( last_action == ActionPanel.MODE_WAGON_PARAM &&
				last_sprite.getName() == w.getName() )
			return true;
		else 
			return false;
	}


	public void addLabelTitre(String text){
		Label l = new Label(text);
		add(l);
	}

	
	public Dimension getMinimumSize() {
		return d;
	}

}
