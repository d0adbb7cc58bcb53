/*
 * Base for a track section filling one board cell. setPositionPlateau must run before drawing or
 * wagonEntre: it computes the cell's pixel corners, the rail end points for vertical and
 * horizontal track, four entry squares with their edge midpoints, and sleeper rectangles. When a
 * wagon arrives, wagonEntre finds the entry square holding it, snaps it to that edge's midpoint,
 * records the entry and asks the subclass for the direction. Each instance takes a sequential ID
 * from a static counter, which wagons compare to detect a section change.
 */
package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class section
{
    public final static int HORIZONTAL = 0;
    public final static int VERTICAL = 1;
    public final static int MBDM = 2;
    public final static int MBGM = 3;
    public final static int MHGM = 4;
    public final static int MHDM = 5;
    public final static int TUNNEL = 10;
    public final static int VILLE = 11;
   	public final static int TRAVAIL = 100;
    public final static String[] SectionNames = {"horizontal","vertical","MBDM","MBGM","MHGM","MHDM"};

	private int type;
	public final static int border = 6;
	protected Point screendeb;
	protected Point screenfin;
	protected Point screencenter;
	protected Color vignette_color = Color.YELLOW;


    protected final static int HG=0, HD=1, BG=2, BD=3;

	public final static int ACCES_HAUT = 0;
	public final static int ACCES_BAS = 1;
	public final static int ACCES_GAUCHE = 2;
	public final static int ACCES_DROITE = 3;

	protected Rectangle access[] = new Rectangle[4];
	protected Point acenters[] = new Point[4];
    /**
     * End points of the two vertical rails, border pixels in from the left and right edges:
     * indexes 0 and 1 at the top, 2 and 3 at the bottom; the prech arrays do the same for
     * horizontal rails border pixels in from the top and bottom.
     */
    protected int precvxs[] = new int[4];
    protected int precvys[] = new int[4];
    protected int prechxs[] = new int[4];
    protected int prechys[] = new int[4];
	protected Point tabdeb;
	/**
	 * Loop counter shared by both draw methods.
	 */
	protected int it;
	protected Rectangle travrv,travrh;
	protected int travgap;
	protected double adiag;
    private int id;
    private static int idnext=0;



    public section(int type) {
		this.type = type;
        // Each new section takes the next number from idnext, so IDs follow creation order.
        id = idnext++;
    }


    public void setPositionPlateau(int x, int y) {
		tabdeb = new Point(x,y);
		screendeb = new Point(x*PlateauTrain.WCASE,y*PlateauTrain.HCASE);
		screenfin = new Point(x*PlateauTrain.WCASE+PlateauTrain.WCASE,y*PlateauTrain.HCASE+PlateauTrain.HCASE);
		screencenter = new Point(x*PlateauTrain.WCASE+PlateauTrain.WCASE/2,y*PlateauTrain.HCASE+PlateauTrain.HCASE/2);



		precvxs[0] = screendeb.x+border;
		precvys[0] = screendeb.y;
		precvxs[2] = screendeb.x+border;
		precvys[2] = screendeb.y+PlateauTrain.HCASE;
		precvxs[1] = screendeb.x+PlateauTrain.WCASE-border;
		precvys[1] = screendeb.y;
		precvxs[3] = screendeb.x+PlateauTrain.WCASE-border;
		precvys[3] = screendeb.y+PlateauTrain.HCASE;

		prechxs[0] = screendeb.x;
		prechys[0] = screendeb.y+border;
		prechxs[2] = screendeb.x;
		prechys[2] = screendeb.y+PlateauTrain.HCASE-border;
		prechxs[1] = screendeb.x+PlateauTrain.WCASE;
		prechys[1] = screendeb.y+border;
		prechxs[3] = screendeb.x+PlateauTrain.WCASE;
		prechys[3] = screendeb.y+PlateauTrain.HCASE-border;
		

		// Entry squares are border by border (6 by 6), built in cell coordinates and shifted to
		// screen below; the top one spans x 6..11, y 0..5.
		access[ACCES_HAUT] = new Rectangle(border,0,border,border);
		access[ACCES_BAS] = new Rectangle(border,PlateauTrain.HCASE-border,border,border);
		access[ACCES_GAUCHE] = new Rectangle(0,border,border,border);
		access[ACCES_DROITE] = new Rectangle(PlateauTrain.WCASE-border,border,border,border);
		for (int i=0;i<4;i++) {
		    access[i].x += screendeb.x;
		    access[i].y += screendeb.y;
		}
		// Edge midpoints; bottom and right use -1 so the point stays inside the cell.
		acenters[ACCES_HAUT] = new Point(screendeb.x+PlateauTrain.WCASE/2,screendeb.y);
		acenters[ACCES_BAS] = new Point(screendeb.x+PlateauTrain.WCASE/2,screendeb.y+PlateauTrain.HCASE-1);
		acenters[ACCES_GAUCHE] = new Point(screendeb.x,screendeb.y+PlateauTrain.HCASE/2);
		acenters[ACCES_DROITE] = new Point(screendeb.x+PlateauTrain.WCASE-1,screendeb.y+PlateauTrain.HCASE/2);

		// Sleepers are 10 by 1 for vertical track and 1 by 10 for horizontal, repeated every
		// travgap = 4 - 1 = 3 pixels.
		travrv = new Rectangle(precvxs[0]+1,precvys[0]+1,10,1);
		travrh = new Rectangle(prechxs[0]+1,prechys[0]-1,travrv.height,travrv.width);
		travgap = 4-travrv.height;

    }

    public int getType() {  return type;  }

    public int getID() {  return id; }


    public abstract int getDir(Wagon w);

    // place le wagon au centre de l'acces par lequel il entre dans la section
    public void wagonEntre(Wagon w) {
	int i;
	// The wagon's pos must lie in one of the four entry squares; the first match, in order top,
	// bottom, left, right, decides the entry side.
	for (i=0;i<4 && !access[i].contains(w.pos);i++);
	w.setPosition(acenters[i].x,acenters[i].y);
	w.setInitialAccess(i);
	// The entry is recorded before getDir, so a subclass can base the direction on
	// getInitialAccess.
	w.setDir(getDir(w));
    }



    public void drawHorizontal(Graphics g) {
		g.setColor(Color.orange.darker());
		// Sleepers run across the full cell width at travgap steps.
		for (it=0;it<PlateauTrain.WCASE;it+=travgap)
		    g.drawRect(travrh.x+it,travrh.y,travrh.width,travrh.height);

		g.setColor(Color.gray);
		g.drawLine(prechxs[0],prechys[0],prechxs[1],prechys[1]);
		g.drawLine(prechxs[2],prechys[2],prechxs[3],prechys[3]);

		g.setColor(Color.darkGray);
		// A dark grey copy one pixel lower gives each rail a two-pixel look.
		g.drawLine(prechxs[0],prechys[0]+1,prechxs[1],prechys[1]+1);
		g.drawLine(prechxs[2],prechys[2]+1,prechxs[3],prechys[3]+1);
    }


    public void drawVerticale(Graphics g) {
		g.setColor(Color.orange.darker());
		it=0;
		// travrv.x is reset on every draw to two pixels left of the left rail, replacing the +1
		// offset from setPositionPlateau.
		travrv.x = precvxs[0]-2;
		while (it<PlateauTrain.HCASE) {
			g.drawRect(travrv.x,travrv.y+it,travrv.width,travrv.height);
			it += travgap;
		}

		g.setColor(Color.gray);
		g.drawLine(precvxs[0],precvys[0],precvxs[2],precvys[2]);
		g.drawLine(precvxs[1],precvys[1],precvxs[3],precvys[3]);

		g.setColor(Color.darkGray);
		g.drawLine(precvxs[0]+1,precvys[0],precvxs[2]+1,precvys[2]);
		g.drawLine(precvxs[1]+1,precvys[1],precvxs[3]+1,precvys[3]);

    }

    public Color getColorVignette() { return vignette_color; }

    public abstract void draw(Graphics g);

    /**
     * Only types 0..5 have names here; the others show their number.
     */
    public String toString() {  return (type < SectionNames.length ? SectionNames[type] : String.valueOf(type))+tabdeb;  }
    

}
