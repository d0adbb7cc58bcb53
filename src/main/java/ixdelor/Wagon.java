/*
 * Base for the enemy wagons that run along the track toward the city, shoot at towers and can be
 * destroyed. The constructor scales life, price, damage and shot strength with the canvas's wave
 * number and level, and gets the subclass's shapes through defineFormes. Each tick, think maps the
 * screen position to a board cell and registers the wagon in c.awagons when it enters a new
 * section; that section then sets the wagon's position and direction. The wagon then steps and,
 * once its reload counter runs out, fires at the first tower listed by calculRayon. Reaching the
 * city, or losing its life, frees its cell and reports the wagon to the canvas.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public abstract class Wagon extends TTSpriteActeur
{

    /**
     * Type codes, also indexes into WAGON_NAMES and WAGON_LETTERS; NTYPE is their count, 6.
     */
    public final static int SOLDATS = 0;
    public final static int KAMIKAZE = SOLDATS+1;
    public final static int BOMBE = KAMIKAZE+1;
    public final static int MITRAILLEUSE = BOMBE+1;
    public final static int CANON = MITRAILLEUSE+1;
    public final static int OBUSIER = CANON+1;
    public final static int NTYPE = OBUSIER+1;
    protected final static String WAGON_NAMES[] = {"Soldats","Kamikaze","Bombe","Mitrailleuse","Canon","Obusier"};
    protected final static String WAGON_LETTERS = "SKBMCO";



    public final static int WWAGON = 12;
    public final static int HWAGON = 14;

    public final static int HWAGON_TOT = HWAGON+4;


    /**
     * Board cell where the wagon is registered in c.awagons; -1 until the first think call
     * registers it.
     */
    protected int last_icase = -1;
    protected int icase_arret = -1;
    protected int ainit;
    protected int ii;

    public final static int ETAT_AVANCE = 1;
    public final static int ETAT_ARRIVE = 0;
    protected int etat;
    protected int degat,tir;
    protected int lap;
    protected Point pas = new Point(0,1);
    protected int price;
    protected String title;
    protected Tir wtir;
    protected FCC[] formes;
    protected Color[] cols;
    protected int iformes,df,nf;
    protected int angle;
    protected int vdir=0;





    public Wagon(ttcanvas c, int type, int lifeobj, int degatobj) {
		this(c,type,lifeobj,degatobj,-1,-1,-1);
    }


    /**
     * Stats grow with wave and level: for lifeobj 20 at wave 2, level 1, lifemax = 20 + 10*2 + 4 +
     * 10 = 54 and price = 5 + 15 + 4/3 = 21. defineFormes runs here, before subclass field
     * initializers, so it may only use Wagon fields and statics.
     */
    public Wagon(ttcanvas c, int type, int lifeobj, int degatobj, int lapobj, int tirobj, int rayonobj) {
		super(c,FAMILLE_WAGON,type);
		setDimension(WWAGON,HWAGON);
		nf = defineFormes();
		lifemax = lifeobj + (lifeobj/2)*c.getWaveNumber() + (c.getWaveNumber()*c.getWaveNumber()) + (lifeobj * c.getLevel()/2);
		life = lifemax;
		etat = ETAT_AVANCE;
		price = c.getLevel()*5 + 5*(c.getWaveNumber()+1) + (c.getWaveNumber()*c.getWaveNumber() / 3);
		degat = degatobj + c.getWaveNumber()+c.getLevel();

		// A tirobj of -1, which the four-argument constructor passes, leaves the wagon unarmed and
		// without a Tir, and think then skips shooting; wt starts at lap so the first shot waits a
		// full reload.
		if (tirobj > -1) {
			tir = tirobj+(c.getWaveNumber()*2) + c.getLevel();
			wtir = new Tir(c,Tir.WAGON,2);
			lap = lapobj;
			wt = lap;
			setRayonTir(rayonobj);
		} else {
			tir = -1;
			lap = -1;
		}

		// type must be 0..5 or charAt throws.
		title = Messages.getString("wagon"+WAGON_LETTERS.charAt(type));

    }


    public abstract int defineFormes();


    public char getLetter() { return WAGON_LETTERS.charAt(type); }

    public int getDegat() {return degat;}

    public String getTitle() { return title; }

    public int getPrice() {return price;}

    public String getImgName() {return "wagon"+WAGON_LETTERS.charAt(type); }




    public void think() {
		c.screenToTab(pos,ptab);
		icase = c.plateauGetICase(ptab.x,ptab.y);

		if (etat==ETAT_ARRIVE) {
		    etatArrive();
		    return;
		}
		imp.run();

		// On reaching the city the wagon hurts it, frees its cell and is reported destroyed, which
		// removes it at once.
		if (touch(c.jville)) {
		    etat = ETAT_ARRIVE;
		    pasx = 0; pasy = 0;
		    c.jville.touched(degat,10);
		    liberePositionPlateau();
		    c.wagonDestroyed(this);
		    return;
		}
		// Registration changes only when the section's ID differs from the last one, so the wagon
		// stays in c.awagons at last_icase while it remains in one section; on a change the old
		// entry is cleared, towers in range are relisted and the section snaps position and
		// direction.
		if (last_icase == -1 || PlateauTrain.asections[icase].getID() != PlateauTrain.asections[last_icase].getID()) {
		    if (last_icase != -1) {
				c.awagons[last_icase]=null;
		    }
		    last_icase = icase;
		    c.awagons[icase]=this;
		    calculRayon(1,1);
		    PlateauTrain.asections[icase].wagonEntre(this);
		}
		// Speed is read from the direction table each tick, replacing any values given to setPas.
		pasx = Directions.pasx[vdir];
		pasy = Directions.pasy[vdir];


		recalcPolygon();
		updateLimLife();

		if (tir != -1) {
		    // With lap 20 the counter returns for values 20 down to 1, so at most one shot per 21
		    // ticks; with no target wt stays below zero and the search repeats every tick.
		    if (wt-- > 0) return;

		    if (wtir.isFree()) {
				findTour();
				if (cible == null) return;
				tir();
				wt = lap;
		    } else {
				return;
			}
	    }
    }


    public void tir() {
	    wtir.setPosDepart(pos);
	    wtir.go(cible.center.x,cible.center.y,tir);
    }



    public String getString() { return WAGON_NAMES[type]+"("+getName()+")"; }

    public void draw(Graphics g) { drawFormes(g,pos); imp.draw(g,pos); drawLife(g,pos);}

    public void setPositionPlateau(int px, int py) {
		ptab.setLocation(px,py);
		// Cell's top-left corner offset by half the wagon's size.
		setPosition(px*PlateauTrain.WCASE + dim.width/2,py*PlateauTrain.HCASE+dim.height/2);
    }

    public void liberePositionPlateau() {
		// The cell registered by think, which pos may already have left.
		c.awagons[last_icase]=null;
    }



    protected Tour cible;
    /**
     * Takes the first listed cell still holding a tower, in calculRayon's row-by-row order; towers
     * removed since the list was built are skipped, towers built since are not seen.
     */
    protected void findTour() {
		cible = null;
		iscases = 0;
		while (iscases < nscases) {
		    if (c.atours[search_cases[iscases]] != null) {
			cible = c.atours[search_cases[iscases]];
			return;
		    }
		    iscases++;
		}
    }





    /**
     * Lists the cells in the square of half-side rayon_tir around ptab, clipped to the board, that
     * hold a tower at call time; rayon 2 scans 5 by 5 = 25 cells. search_ovale covers the same
     * area in pixels.
     */
    public void calculRayon(int width, int height) {
		search_rec.setBounds(ptab.x-rayon_tir,ptab.y-rayon_tir,rayon_tir*2+width,rayon_tir*2+height);
		search_ovale.setBounds(search_rec.x*PlateauTrain.WCASE,
				       search_rec.y*PlateauTrain.HCASE,
				       search_rec.width*PlateauTrain.WCASE,
				       search_rec.height*PlateauTrain.HCASE);

		nscases=0;
		for (int sy=ptab.y-rayon_tir;sy<=ptab.y+rayon_tir;sy++)
		    for (int sx=ptab.x-rayon_tir;sx<=ptab.x+rayon_tir;sx++)
			if (sy>-1 && sy<PlateauTrain.plateau_dim.height && sx>-1 && sx<PlateauTrain.plateau_dim.width)
				if (c.atours[c.plateauGetICase(sx,sy)] != null)
					search_cases[nscases++] = c.plateauGetICase(sx,sy);
    }



    /**
     * Destroyed only when life goes below zero; exactly zero still counts as touched.
     */
    public void touched(int impact, int cote) {
		life-=impact;
		if (life < 0) {

		    liberePositionPlateau();
		    c.wagonDestroyed(this);
		} else {
		    c.wagonTouched(this);
		    imp.set(dim,cote*3);
		}
    }

    public void etatArrive() {
		liberePositionPlateau();
		c.removeSprite(getName());
    }



    public void setPas(float newpasx, float newpasy, int newdir) {
		pasx = newpasx; pasy = newpasy;
		vdir = newdir;
    }




    public void setInitialAccess(int ia) { ainit = ia; }

    public int getInitialAccess() { return ainit; }

    public void setDir(int d) {
		vdir = d;
    }




    /**
     * Angle is the direction's angle turned 90 degrees, kept in 0..359; each shape's screen
     * polygon is refreshed at that angle around pos.
     */
    public void recalcPolygon() {
		angle = (Directions.angles[vdir]+90)%360;
		iformes=0;
		while (iformes < nf) {
			formes[iformes].getScreenPolygon(pos,angle);
			iformes++;
		}
    }

	/**
	 * formes and cols are parallel arrays of nf entries, drawn in index order so later shapes
	 * cover earlier ones.
	 */
	public void drawFormes(Graphics g, Point p) {
		angle = (Directions.angles[vdir]+90)%360;
		df=0;
		while (df < nf) {
			g.setColor(cols[df]);
			formes[df].draw(g,p,angle);
			df++;
		}
	}

}
