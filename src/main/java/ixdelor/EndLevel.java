/*
 * A sprite that draws a centered end-of-level box with a title, the "balpop" image and a continue
 * prompt. The constructor registers it as a mouse listener on the canvas. The first click
 * unregisters it, removes it from the canvas by its sprite name and starts the next level.
 */
package ixdelor;

import ccgametools.Sprite2D;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

public class EndLevel extends Sprite2D implements MouseListener, MouseMotionListener {
	private ttcanvas c;
	private Font f = null;
	private BufferedImage imgd;
	private String stitle;
	private String scontinue;
	private int cote = 20;
	private Point pcont, ptitle;
	private int yimage;

	public EndLevel (ttcanvas cp)  {
		super("endlevel");
		c = cp;
		imgd = c.isp.getImage("balpop");
		// The box is the image plus 20 px on each side and 60 px above and below. For example, a
		// 200x100 image gives a 240x220 box, centered on the board.
		setDimension(imgd.getWidth() + cote*2, imgd.getHeight() + cote*6);
		setPosition((PlateauTrain.plateau_screen_dim.width - dim.width) / 2,
					(PlateauTrain.plateau_screen_dim.height - dim.height) / 2);
		scontinue = Messages.getString("endlevel_continue");
		stitle = Messages.getString("endlevel_title");
		// This centers the image vertically: in the example above, (220 - 100) / 2 puts it 60 px
		// below the top of the box.
		yimage = pos.y + (dim.height - imgd.getHeight()) / 2;
		c.addMouseMotionListener(this);
		c.addMouseListener(this);
	}
	@Override
	public void think ()  {
	}
	@Override
	public void draw (Graphics g)  {
		// Text positions need font metrics, which come from a Graphics, so they are computed once
		// on the first draw and then reused.
		if (f == null)  {
			// calcul positions...
			f = new Font ("Arial", Font.BOLD, 20);
			// The title baseline sits one font height below the 20 px top margin. The prompt
			// baseline sits 20 px above the bottom of the box.
			ptitle = new Point(pos.x + (dim.width - g.getFontMetrics(f).stringWidth(stitle)) / 2,
										pos.y + cote + f.getSize());
			pcont = new Point(pos.x + (dim.width - g.getFontMetrics(f).stringWidth(scontinue)) / 2,
								pos.y + dim.height - cote);
		}
		g.setFont(f);
		g.setColor(Color.WHITE);
		g.fillRoundRect(pos.x, pos.y, dim.width, dim.height, cote, cote);
		g.setColor(Color.YELLOW);
		g.drawRoundRect(pos.x, pos.y, dim.width, dim.height, cote, cote);
		g.setColor(Color.BLACK);
		g.drawString(stitle, ptitle.x, ptitle.y);
		g.drawImage(imgd, pos.x + cote, yimage, null);
		g.drawString(scontinue, pcont.x, pcont.y);
	}
	@Override
	public void mouseMoved (MouseEvent me)  {
		// Shows the hand cursor only while the pointer is over the box.
		c.setCursor(containsPoint(me.getPoint()) ? c.handcursor : c.defcursor);
	}
	@Override
	public void mouseDragged (MouseEvent me)  {
	}
	@Override
	public void mouseClicked (MouseEvent me)  {
		// Any click on the canvas closes the box, even a click outside it.
		c.removeMouseListener(this);
		c.removeMouseMotionListener(this);
		c.removeSprite(this.getName());
		c.newLevel();
	}
	@Override
	public void mouseEntered (MouseEvent me)  {
	}
	@Override
	public void mouseExited (MouseEvent me)  {
	}
	@Override
	public void mousePressed (MouseEvent me)  {
	}
	@Override
	public void mouseReleased (MouseEvent me)  {
	}
}
