package ixdelor;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class FinSprite extends TTSprite{

    BufferedImage img;
    String sfin;
    Font f = null;
    Rectangle sbound = null;

    public FinSprite(ttcanvas c) {
        super(c, FAMILLE_INFO, 1000);
        img = c.isp.getImage("fin");
        setDimension(img.getWidth(), img.getHeight());
        setPosition((PlateauTrain.plateau_screen_dim.width - dim.width) / 2,
                (PlateauTrain.plateau_screen_dim.height - dim.height) / 2);
        if (f == null) {
            f = new Font("Arial", Font.BOLD, 16);
        }
        sfin = Messages.getString("msg_fin");
    }

    @Override
    public void think() {
    }

    @Override
    public void draw(Graphics g) {
        g.drawImage(img, pos.x, pos.y, null);
        g.setFont(f);
        // The text box is measured only on the first draw, because font metrics need a Graphics.
        // It adds 2 pixels of padding on each side and is centred within the sprite.
        if (sbound == null) {
            FontMetrics fm = g.getFontMetrics();
            sbound = new Rectangle(0, 0, fm.stringWidth(sfin) + 4, fm.getHeight() + 4);
            sbound.x = (dim.width - sbound.width) / 2;
            sbound.y = (dim.height - sbound.height) / 2;
        }
        g.setColor(Color.WHITE);
        g.fillRect(pos.x + sbound.x, pos.y + sbound.y,
                sbound.width, sbound.height);
        g.setColor(Color.BLACK);
        // The baseline sits 2 pixels above the bottom of the box.
        g.drawString(sfin, pos.x + sbound.x + 2, pos.y + sbound.y + sbound.height - 2);
    }
}
