package ixdelor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class Impact {

    protected int rayon = -1;
    protected Point pos = new Point();
    protected Point porigine = new Point();
    protected int pas;
    protected int ract;
    protected int dact;

    public boolean isImpact() {
        if (rayon > -1) {
            return true;
        }
        return false;
    }

    public void set(Dimension cible, int r) {
        porigine.setLocation(2 + (int) (Math.random() * (cible.width - 4)),
                2 + (int) (Math.random() * (cible.height - 4)));
        pas = 1;
        ract = 1;
        dact = 2;
        rayon = r;
    }

    public void run() {
        if (!isImpact()) {
            return;
        }
        // With r = 3 the radius goes 2 then 3, at which point pas turns -1. It then goes 2, 1, 0,
        // -1, and rayon = -1 ends the effect.
        ract += pas;
        dact = ract * 2;
        pos.setLocation(porigine.x - ract, porigine.y - ract);
        if (ract >= rayon) {
            pas = -1;
        }
        if (ract < 0) {
            rayon = -1;
        }
    }

    public void draw(Graphics g, Point p) {
        if (!isImpact()) {
            return;
        }
        g.setColor(pas > 0 ? Color.WHITE : Color.YELLOW);
        g.drawOval(p.x + pos.x, p.y + pos.y, dact, dact);
    }

}
