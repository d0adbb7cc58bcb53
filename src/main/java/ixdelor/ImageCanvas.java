package ixdelor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

public class ImageCanvas extends Canvas {

    private Image img = null;
    private Dimension d;
    private Dimension dimg;
    private Point pos = new Point(0, 0);
    private String title1 = null, title2 = null, title3 = null;
    private String comment1 = null, comment2 = null;
    private String newunit = Messages.getString("new_unit");
    private String price = Messages.getString("label_price");
    private String life = Messages.getString("label_life");
    private String level = Messages.getString("label_level");
    private String name_city = Messages.getString("name_city");

    public ImageCanvas(int cote) {
        img = null;
        dimg = new Dimension(cote, cote);
        d = new Dimension(cote, cote + 72);
        setSize(d);
    }

    public void setImage(ttcanvas c, Tour t) {
        img = c.isp.getImage(t.getCar().getImgName() + "100");
        // Centres the image horizontally in the cote square and shifts it 40 pixels down, below
        // the first two title lines.
        pos.setLocation((dimg.width - img.getWidth(null)) / 2,
                40 + (dimg.height - img.getHeight(null)) / 2);
        title1 = t.regname;
        title2 = t.getCar().name;
        title3 = null;
        comment1 = life + " : " + String.valueOf(t.getLife()) + "/" + String.valueOf(t.getLifeMax());
        // Shows the level counted from one, plus the upgrade price for the next level. For
        // example, getLevel() 0 gives "level 1 ( price for L2 )", with the price read from
        // BUY_PRICE at level 0. At LEVELMAX only MAX is shown.
        if (t.getLevel() < TourCar.LEVELMAX) {
            comment2 = level + " " + String.valueOf(t.getLevel() + 1)
                    + " ( " + String.valueOf(t.getCar().getValue(TourCar.BUY_PRICE, t.getLevel())) + " for L" + String.valueOf(t.getLevel() + 2) + " )";
        } else {
            comment2 = level + " MAX";
        }
        repaint();
    }

    public void setImage(ttcanvas c, String s) {
        // Message-key mode puts a fixed picture near the top-left corner and reads the three
        // titles from the keys s_1, s_2 and s_3.
        img = c.isp.getImage("gdodds");
        pos.setLocation(2, 0);
        title1 = Messages.getString(s + "_1");
        title2 = Messages.getString(s + "_2");
        title3 = Messages.getString(s + "_3");
        comment1 = null;
        comment2 = null;
        repaint();
    }

    public void setImage() {
        img = null;
        title1 = null;
        title2 = null;
        title3 = null;
        comment1 = null;
        comment2 = null;
        repaint();
    }

    public void setImage(ttcanvas c, Wagon w) {
        img = c.isp.getImage(w.getImgName());
        pos.setLocation((dimg.width - img.getWidth(null)) / 2,
                40 + (dimg.height - img.getHeight(null)) / 2);
        title1 = w.getTitle();
        title2 = null;
        title3 = null;
        comment1 = null;
        comment2 = life + " : " + String.valueOf(w.getLife()) + "/" + String.valueOf(w.getLifeMax());
        repaint();
    }

    public void setImage(ttcanvas c, TourCar tc) {
        img = c.isp.getImage(tc.getImgName() + "100");
        pos.setLocation((dimg.width - img.getWidth(null)) / 2,
                40 + (dimg.height - img.getHeight(null)) / 2);
        title1 = tc.name;
        title2 = newunit;
        title3 = null;
        comment1 = price + " : " + String.valueOf(tc.getPrice());
        comment2 = null;
        repaint();
    }

    public void setImage(ttcanvas c, Ville v) {
        img = c.isp.getImage(v.getImgName());
        pos.setLocation((dimg.width - img.getWidth(null)) / 2,
                40 + (dimg.height - img.getHeight(null)) / 2);
        title1 = name_city;
        // Empty strings, unlike null, pass paint's null checks but draw nothing.
        title2 = "";
        title3 = null;
        comment1 = life + " : " + String.valueOf(v.getLife()) + "/" + String.valueOf(v.getLifeMax());
        comment2 = "";
        repaint();
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, d.width, d.height);
        // A border in the component's background colour frames the white fill.
        g.setColor(this.getBackground());
        g.drawRect(0, 0, d.width - 1, d.height - 1);
        g.setColor(Color.black);
        if (img != null) {
            g.drawImage(img, pos.x, pos.y, null);
        }
        if (title1 != null) {
            g.drawString(title1, 6, 16);
        }
        if (title2 != null) {
            g.drawString(title2, 6, 36);
        }
        if (title3 != null) {
            g.drawString(title3, 6, 56);
        }
        if (comment1 != null) {
            g.drawString(comment1, 6, d.height - 24);
        }
        if (comment2 != null) {
            g.drawString(comment2, 6, d.height - 6);
        }
    }

    @Override
    public Dimension getPreferredSize() {
        return d;
    }
}
