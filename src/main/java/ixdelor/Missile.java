package ixdelor;

public class Missile extends Tir {

    Wagon cible;

    public Missile(ttcanvas c) {
        super(c, TOUR, 3);
    }

    @Override
    public void go(Wagon wagon_cible, int pow) {
        setPosition(depart.x, depart.y);
        cible = wagon_cible;
        pasx = 1;
        pasy = 0;
        power = pow;
        bfree = false;
        c.addSprite(this);
    }

    @Override
    public void think() {
        if (c.getSprite(cible.getName()) == null) {
            fin();
            return;
        }
        if (cible.touch(this)) {
            cible.touched(power, dim.width);
            fin();
            return;
        } 
        // Each axis step moves 0.2 toward the target each think and stops growing once its size
        // passes 2.
        if (pos.x < cible.pos.x && pasx <= 2) {
            pasx += 0.2F;
        }
        if (pos.x > cible.pos.x && pasx >= -2) {
            pasx -= 0.2F;
        }
        if (pos.y < cible.pos.y && pasy <= 2) {
            pasy += 0.2F;
        }
        if (pos.y > cible.pos.y && pasy >= -2) {
            pasy -= 0.2F;
        }
    }
}
