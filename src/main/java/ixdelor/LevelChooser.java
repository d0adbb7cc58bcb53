package ixdelor;

import ccgametools.Sprite2D;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

public class LevelChooser extends Sprite2D implements MouseListener, MouseMotionListener {

    protected ttcanvas c;
    int idc;
    Niveau n;
    int yitem,  xitem;
    int ximgd;
    int cote = 10;
    Rectangle[] ritems;
    Font f = new Font("Arial", Font.BOLD, 20);
    int iselect = -1;
    int imr;
    BufferedImage imgd;
    String slevel,  stitle;

    public LevelChooser(ttcanvas cp) {
        super("levelchooser");
        c = cp;
        imgd = c.isp.getImage("choixd");
        setDimension(300, 340);
        setPosition((PlateauTrain.plateau_screen_dim.width - dim.width) / 2,
                (PlateauTrain.plateau_screen_dim.height - dim.height) / 2);
        slevel = Messages.getString("choose_level");
        stitle = Messages.getString("choose_title");

        // Rows start 40 pixels below the top margin to leave room for the title. They end cote
        // pixels to the left of the side image.
        xitem = pos.x + cote;
        yitem = pos.y + cote + 40;
        ximgd = pos.x + dim.width - cote - imgd.getWidth();

        ritems = new Rectangle[c.lreader.count()];
        // idc is still 0 here, so the thumbnail height of the first level plus 8 sets the height
        // of every row. Rows are spaced 4 pixels apart.
        n = c.lreader.getNiveau(idc);
        int hrect = n.getVignette().getHeight() + 8;
        for (idc = 0; idc < c.lreader.count(); idc++) {
            ritems[idc] = new Rectangle(xitem, yitem, ximgd - xitem - cote, hrect);
            yitem += hrect + 4;
        }

        c.addMouseMotionListener(this);
        c.addMouseListener(this);
    }

    @Override
    public void think() {
    }

    @Override
    public void draw(Graphics g) {
        g.setFont(f);
        g.setColor(Color.WHITE);
        g.fillRoundRect(pos.x, pos.y, dim.width, dim.height, cote, cote);
        g.setColor(Color.YELLOW);
        g.drawRoundRect(pos.x, pos.y, dim.width, dim.height, cote, cote);
        g.setColor(Color.BLACK);

        g.drawString(stitle, xitem, pos.y + cote + f.getSize());

        for (idc = 0; idc < c.lreader.count(); idc++) {
            drawItem(g, idc);
        }
        // The side image is aligned with the top of the first row, so at least one level must be
        // loaded.
        g.drawImage(imgd, ximgd, ritems[0].y, null);
    }

    public void drawItem(Graphics g, int ii) {
        // From draw's loop, ii equals idc, so both index the same level.
        n = c.lreader.getNiveau(idc);
        if (ii == iselect) {
            g.setColor(Color.RED);
        } else {
            g.setColor(Color.BLACK);
        }
        g.drawRoundRect(ritems[ii].x, ritems[ii].y,
                ritems[ii].width, ritems[ii].height, 4, 4);
        g.drawImage(n.getVignette(), ritems[ii].x + 4, ritems[ii].y + 4, null);
        // The baseline centres the text vertically. With a 58-pixel row and font size 20, it lands
        // at y + 19 + 20 = y + 39.
        g.drawString(slevel + " " + String.valueOf(ii + 1), ritems[ii].x + 80,
                ritems[ii].y + (ritems[ii].height - f.getSize()) / 2 + f.getSize());
    }

    public void mouseDragged(MouseEvent me) {
    }

    public void mouseMoved(MouseEvent me) {
        // Hover state is recomputed on every move. The first matching row wins and switches the
        // pointer to the hand cursor.
        iselect = -1;
        for (imr = 0; imr < c.lreader.count(); imr++) {
            if (ritems[imr].contains(me.getPoint())) {
                iselect = imr;
                c.setCursor(c.handcursor);
                return;
            }
        }
        c.setCursor(c.defcursor);
    }

    public void mouseClicked(MouseEvent me) {
        iselect = -1;
        for (imr = 0; imr < c.lreader.count(); imr++) {
            if (ritems[imr].contains(me.getPoint())) {
                // The listeners and the sprite are removed before newLevel runs, so no later click
                // reaches this dialog.
                c.removeMouseListener(this);
                c.removeMouseMotionListener(this);
                c.removeSprite(getName());
                c.newLevel(imr);
                return;
            }
        }
    }

    public void mouseEntered(MouseEvent me) {
    }

    public void mouseExited(MouseEvent me) {
    }

    public void mousePressed(MouseEvent me) {
    }

    public void mouseReleased(MouseEvent me) {
    }
}
