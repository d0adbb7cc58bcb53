package ixdelor;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * panneau d'informations
 * - affiche le score, la wave en cours, le niveau en cours, le meilleur score
 */
public class PanelInfos extends Panel{
	private String sscore;
	private String swave;
	private String slevel;
	private String sbest;
	/**
	 * Stays 0 until setBest is called.
	 */
	private int bst;
	
	private Label lscore;
	private Label lwave;
	private Label llevel;
	private Label lbest;
	
	private LinkPanel lp;

	public PanelInfos(LinkPanel lpanel){
		lp = lpanel;
		// One row of four labels.
		setLayout(new GridLayout(1, 4, 0, 2));
		
		sscore = Messages.getString("label_score"); //$NON-NLS-1$
		swave = Messages.getString("label_wave"); //$NON-NLS-1$
		slevel = Messages.getString("label_level"); //$NON-NLS-1$
		sbest = Messages.getString("label_best"); //$NON-NLS-1$

		
		lscore = new Label(sscore);
		add(lscore);
		lwave = new Label(swave);
		add(lwave);
		llevel = new Label(slevel);
		add(llevel);
		lbest = new Label(sbest);
		add (lbest);
		
		// Registers itself so other panels can reach it through the link panel.
		lpanel.infopanels = this;
	}
	
	/**
	 * met à jour le score
	 * @param score
	 */
	public void setScore(int score){
		lscore.setText(sscore+" "+String.valueOf(score)); //$NON-NLS-1$
	}

	/**
	 * met à jour le niveau 
	 * @param level
	 */
	public void setLevel(int level){
		// Levels are 0-based internally and shown from 1.
		llevel.setText(slevel+" "+String.valueOf(level+1)); //$NON-NLS-1$
	}
	
	/**
	 * met à jour la wave
	 * @param wave
	 * @param wave_end
	 */
	public void setWave(int wave, int wave_end){
		// Wave is shown 1-based over the total, e.g. wave 0 of 5 shows "1/5".
		lwave.setText(swave+" "+String.valueOf(wave+1)+"/"+String.valueOf(wave_end)); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * met à jour le meilleur score
	 * @param best
	 */
	public void setBest(int best){
		bst = best;
		lbest.setText(sbest+" "+String.valueOf(best)); //$NON-NLS-1$
	}

	public int getBest(){
		return bst;
	}
	
	/**
	 * Only a strictly higher score replaces the best. Returns true when it changed.
	 */
	public boolean updateBest(){
		if ( bst < lp.gamepanel.getScore() ){
			setBest(lp.gamepanel.getScore());
			repaint();
			return true;
		}
		return false;
	}
		
}
