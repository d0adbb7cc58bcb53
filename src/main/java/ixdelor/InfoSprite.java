package ixdelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class InfoSprite extends TTSprite {

    protected String label1,  label2;
    protected int iname1,  iname2;
    protected BufferedImage img;
    protected int xs,  ys;
    protected String s1 = "",  s2 = "";
    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int BOTTOM_LEFT = 2;
    public static final int BOTTOM_RIGHT = 3;

    public InfoSprite(ttcanvas c, int type, String label1, int iname1, String label2, int iname2) {
        super(c, FAMILLE_INFO, type);
        this.label1 = label1;
        this.label2 = label2;
        this.type = type;
        this.iname1 = iname1;
        this.iname2 = iname2;
        // With no second label, the single-value frame is used and the value goes on its own line
        // under the label. Otherwise each line pairs a label with its value.
        img = c.isp.getImage(label2 == null ? "cadre1" : "cadre2");
        setDimension(img.getWidth(), img.getHeight());
        switch (type) {
            case TOP_LEFT:
                setPosition(0, 0);
                break;
            case TOP_RIGHT:
                // The right-hand corners sit one pixel in from the right edge of the board.
                setPosition(PlateauTrain.plateau_screen_dim.width - dim.width - 1, 0);
                break;
            case BOTTOM_LEFT:
                setPosition(0,
                        PlateauTrain.plateau_screen_dim.height - dim.height);
                break;
            case BOTTOM_RIGHT:
                setPosition(PlateauTrain.plateau_screen_dim.width - dim.width - 1,
                        PlateauTrain.plateau_screen_dim.height - dim.height);
                break;
        }
        // The text baseline is 12 pixels in from the left and 10 pixels above the bottom of the
        // box. The first line sits 20 pixels above that.
        xs = pos.x + 12;
        ys = pos.y + dim.height - 10;
    }

    public InfoSprite(ttcanvas c, int type, String label1, int iname1) {
        this(c, type, label1, iname1, null, -1);
    }

    public void think() {
        if (label2 == null) {
            s1 = label1;
            s2 = String.valueOf(c.gamepars[iname1]);
        } else {
            s1 = label1 + " " + String.valueOf(c.gamepars[iname1]);
            s2 = label2 + " " + String.valueOf(c.gamepars[iname2]);
        }
    }

    public void draw(Graphics g) {
        g.setColor(Color.WHITE);
        g.fillRect(pos.x, pos.y, dim.width, dim.height);
        g.drawImage(img, pos.x + 1, pos.y + 1, null);
        g.setColor(Color.BLACK);
        g.drawString(s1, xs, ys - 20);
        g.drawString(s2, xs, ys);
    }
}
