/*
 * An applet that reads colour, language and level parameters, then builds the info bar, bottom bar
 * and game canvas. It loads sprites, sounds and level data one step per paint call, moving phase
 * forward and asking for another repaint each time. This lets the bottom-bar text set by one step
 * show before the next step runs. Score, life and level-finished callbacks do nothing; only a
 * player's death and the new-game action are handled.
 */
import ccgametools.AppletCookieMgr;
import ccgametools.BottomBar;
import ccgametools.GameListener;
import ccgametools.SoundProvider;
import ccgametools.avub;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.net.URL;

import ixdelor.LinkPanel;
import ixdelor.Messages;
import ixdelor.PanelInfos;
import ixdelor.PlateauTrain;
import ixdelor.StatusL;
import ixdelor.ttcanvas;

public class ixdelor_2 extends Applet implements GameListener {
	private static final long serialVersionUID = 1L;
	// Graphic Objects
	ttcanvas gc = null;
	LinkPanel lp = new LinkPanel ();
	PanelInfos pi;
	StatusL sp;
	BottomBar bb;

	// Game state
	public int phase = 0;
	Color[] cs = {Color.blue, Color.yellow};
	String[] ss = {"bg", "ink"};
	int nl = 4;
	int fl = 0;
	AppletCookieMgr sc;
	avub av;
	String langage = "en";

	// Gestion de l'applet
	@Override
	public void init() {
		// Colours are given as hex RGB, so "ff0000" parses to 0xFF0000, pure red. An unparsable
		// value is printed and the default colour is kept.
		for (int i=0; i<2; i++)  {
			String s = getParameter(ss[i]);
			if (s!=null)  {
				try  {
					cs[i] = new Color(Integer.parseInt(s, 16));
				}  catch(Exception e)  {
					System.out.println(s + " " + e);
				}
			}
		}
		String s = getParameter("lang");
		if (s != null)  {
			langage = s;
		}
		// This value is later passed to newGame. A non-numeric value falls back to 0.
		s = getParameter("fl");
		if  (s != null)  {
			try  {
				fl = Integer.parseInt(s);
			}  catch(Exception e) {
				fl = 0;
				System.out.println(s + " " + e);
			}
		}
		// Text is loaded before anything else is built, because the panels, towers and end-level
		// box read their labels through Messages.getString. The returned success flag is ignored.
		this.loadMessages();
		phase = 0;
		sc = new AppletCookieMgr(this);
		setBackground(cs[0]);
		setForeground(cs[1]);
		pi = new PanelInfos(lp);
		pi.setBackground(cs[0]);
		pi.setForeground(cs[1]);
		pi.setBest(sc.getInteger("bst", 0));
		bb = new BottomBar(this);
		bb.setBackground(cs[0]);
		bb.setForeground(cs[1]);
		setLayout(null);
		pi.setBounds(0, 0, getSize().width, 20);
		// With the null layout, the info bar takes the top 20 px, the bottom bar the last 20 px,
		// and the canvas starts at y=20. The canvas itself is only added in phase 4.
		bb.setBounds(0, getSize().height - 20, getSize().width, 20);
		add(pi);
		add(bb);
		gc = new ttcanvas(lp);
		gc.setBounds(0, 20, PlateauTrain.plateau_screen_dim.width, PlateauTrain.plateau_screen_dim.height);
		gc.sp_armes = new SoundProvider(null, "sounds");
		gc.sp_autres = new SoundProvider(null, "sounds");
		phase = 0;
		repaint();
	}
	@Override
	public void stop() {
		gc.sp_autres.stopBack();
		gc.sp_autres.stop();
		gc.sp_armes.stop();
	}
	// Loading is spread over successive repaints, one step per phase
	@Override
	public void paint(Graphics g) {
		switch(phase) {
		// Reached when loadDatas failed: one more repaint, then phase -2, which matches no case,
		// so loading stops there.
		case -1 :
			repaint();
			phase = -2;
			break;
		case 0 :
			av = new avub (this);
			phase = 1;
			repaint();
			break;
		case 1 :
			loadSprites();
			phase++;
			repaint();
			break;
		case 2 :
			// Setting the nosound parameter to any value skips loading every sound.
			if (this.getParameter("nosound") == null)  {
				bb.setText("Loading sound");
				gc.sp_autres.addSound("explosion_tour");
				gc.sp_autres.addSound("alarm");
				gc.sp_autres.addSound("fin");
				gc.sp_armes.addSound("mitrailleuse");
				gc.sp_armes.addSound("canon");
				gc.sp_armes.addSound("lanceur");
				gc.sp_armes.addSound("obusier");
				gc.sp_armes.addSound("pose");
				gc.sp_armes.addSound("non");
			}
			phase++;
			repaint();
			break;
		case 3 :
			bb.setText("Loading data...");
			if (loadDatas())
				phase++;
			else
				phase = -1;
			repaint();
			break;
		case 4 :
			sp = new StatusL(lp, this.getSize().height - 20);
			sp.setBounds(this.getSize().width - sp.getMinimumSize().width , 20, sp.getMinimumSize().width, sp.getMinimumSize().height);
			sp.setBackground(cs[0]);
			sp.setForeground(cs[1]);
			add(sp);
			gc.setGameListener(this);
			add(gc);
			validate();
			bb.setText("Pixel Hollow");
			bb.enableButton(true);
			phase++;
			repaint();
			break;
		case 5 :
			onNewGame();
			phase++;
			repaint();
			break;
		}
	}

	public void loadSprites() {
		String iname;
		try {
			iname = "ttimg" + ".gif";
			bb.setText("Loading sprites");
			// Tries the image as a classpath resource first, then falls back to a URL next to the
			// applet's code base. An exception skips defineSprites and is only printed.
			if (!gc.isp.load("/data/"+iname))
				gc.isp.load(new URL (this.getCodeBase(), iname));
			gc.defineSprites();
		}
		catch(Exception e) {
			System.out.println("LoadSprites :" + e.getMessage());
		}
	}
	public boolean loadMessages ()  {
		String s;
		boolean b;
		s = "/data/messages_"+langage+".ini";
		try  {
			Messages.prepareMessages (getClass().getResource(s));
			b = true;
		}  catch(Exception e) {
			System.out.println("loadMessages "+s+" : "+e);
			b = false;
		}
		return b;
	}
	public boolean loadDatas () {
		String s;
		boolean b;
		s = "/data/levels.txt";
		try  {
			gc.lreader.read(getClass().getResource(s));
			b = true;
		}  catch(Exception e) {
			System.out.println("loadDatas "+s+" : "+e);
			b = false;
		}
		return b;
	}
	public void setLevel(int ll)  {
	}
	@Override
	public void modifyScore(int l)  {
	}
	@Override
	public void modifyLife (int l)  {
	}
	@Override
	public void levelFinished()  {
	}
	@Override
	public void playerDies()  {
		// The best score is written to the "bst" cookie, which init reads back, but only when
		// updateBest reports a change. Errors while saving are ignored.
		if (pi.updateBest())  {
			try  {
				sc.setInteger("bst", pi.getBest());
				sc.flush();
			}  catch(Exception e) {
			}
			av.updateBest(pi.getBest(), gc.getLevel()+1);
		}
	}
	@Override
	public void actionHappened(String aevent)  {
		// Only the first character is checked, so any command starting with 'n' starts a new game.
		if (aevent.charAt(0) == 'n')
			this.onNewGame();
	}
	public void onNewGame()  {
		gc.newGame(fl);
		repaint();
	}
	@Override
	public String getAppletInfo() {
		return  "TrainTower, created by pixelhollow.example 2011-02";
	}
}
