package ixdelor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class NewTowerCursor extends TTSprite {

    protected boolean bonscreen = false;
    protected boolean bbuy = false;
    protected int wt,  ht,  idw,  idh,  xdc,  ydc, ix, iy;
    protected int ttype;
    Color col;

    public NewTowerCursor(ttcanvas c) {
        super(c, FAMILLE_CONSTRUCTEUR, -1);
        bonscreen = false;
    }

    public boolean isOnScreen() {
        return bonscreen;
    }

    public boolean readyToBuy() {
        // Buying needs both a visible cursor and a free footprint found by the latest think.
        if (bonscreen && bbuy) {
            return true;
        }
        return false;
    }

    public int getTourType() {
        return ttype;
    }

    public void setOnScreen(boolean b) {
        bonscreen = b;
        // Clears bbuy so that a position checked earlier cannot be bought until think runs again.
        bbuy = false;
    }

    public void cursorType(int tour_type, Dimension dtab) {
        bonscreen = true;
        wt = dtab.width;
        ht = dtab.height;
        ttype = tour_type;
    }

    public void think() {
        // A negative ptouch.x means there is no pointer position, so the last position and verdict
        // are kept.
        if (c.ptouch.x <= -1) {
            return;
        }
        c.screenToTab(c.ptouch, ptab);
        setPosition(ptab.x * PlateauTrain.WCASE,
                ptab.y * PlateauTrain.HCASE);

        // The spot starts as buyable, and any covered cell that fails the test below turns it off.
        bbuy = true;
        for (iy = 0; iy < ht; iy++) {
            for (ix = 0; ix < wt; ix++) {
                icase = c.plateauGetICase(ptab.x + ix, ptab.y + iy);
                // A cell off the board, holding a track section or a tower makes the spot unbuyable.
                if (ptab.x + ix >= PlateauTrain.plateau_dim.width || ptab.y + iy >= PlateauTrain.plateau_dim.height
                        || PlateauTrain.asections[icase] != null
                        || c.atours[icase] != null) {
                    bbuy = false;
                }
            }
        }
    }

    public void draw(Graphics g) {
        g.setColor(bbuy ? Color.GREEN : Color.RED);
        for (ydc = pos.y, idh = 0; idh < ht; idh++, ydc += PlateauTrain.HCASE) {
            for (xdc = pos.x, idw = 0; idw < wt; idw++, xdc += PlateauTrain.WCASE) {
                g.drawRect(xdc, ydc, PlateauTrain.WCASE, PlateauTrain.HCASE);
            }
        }
    }

    public int defineFormes() {
        return 0;
    }


}
