/*
 * Holds the current mouse selection of tower, wagon or city. objectPointed tests the city first,
 * then a tower, then a wagon, and processType clears every kept object not matching the new type,
 * deselecting any earlier tower. spritePresentAt runs the same three tests without changing the
 * selection.
 */
package ixdelor;

import java.awt.Point;

public class objselect
{
    private ttcanvas c;

    private Tour toursel,ttour;

    private Wagon wagonsel;

    private TTSprite spritesel = null;

    private int seltype = -1;

    private Point ptrav = new Point();

    public objselect(ttcanvas c) {
        this.c = c;
        toursel = null;
        wagonsel = null;
        spritesel = null;
    }

    public Tour getTourSelected() { return toursel; }

    public Wagon getWagonSelected() { return wagonsel; }

    public TTSprite getSpriteSelected() { return spritesel; }

    public int getSelectionType() { return seltype; }

    // type: 0 = tour, 1 = wagon, 2 = ville, -1 = aucune selection
    private void processType(int type) {
        seltype = type;
        // Any earlier tower is deselected, even when another tower is being picked, so the old one
        // is unmarked before toursel is replaced.
        if (type != 0 || toursel != null) {
            if (toursel != null)
                toursel.select(false);
            toursel = null;
        }
        if (type != 1)
            wagonsel = null;
        if (type != 2)
            spritesel = null;
    }

    public void unselect() {
        processType(-1);
    }

    public void objectPointed(Point pmouse) {
        if (c.jville.containsPoint(pmouse)) {
	    seltype = 2;
	    processType(2);
	    c.villeClicked();
	    return;
	}

        ttour = c.getTourAt(pmouse,ptrav);
        if (ttour != null) {
	    // toursel is set after processType(0), which clears it; for the wagon, wagonsel is set
	    // before processType(1), which keeps it.
	    processType(0);
	    toursel = ttour;
	    c.selectTour(toursel);
	    return;
        }

        Wagon twagon = c.getWagonAt(pmouse,ptrav);
        if (twagon != null) {
	    wagonsel = twagon;
	    processType(1);
	    c.selectWagon(wagonsel);
	    return;
        }
    }

    public boolean spritePresentAt(Point pmouse) {
        if (c.jville.containsPoint(pmouse)) return true;

        if (c.getTourAt(pmouse,ptrav) != null) return true;

        if (c.getWagonAt(pmouse,ptrav) != null) return true;

        return false;
    }

}
