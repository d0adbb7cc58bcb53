/*
 * Shows eight tower images as buttons in a 3x3 grid, which leaves the ninth cell empty. Every
 * click goes to the one listener passed in.
 */
package ixdelor;

import ccgametools.ImageButton;
import ccgametools.ImgSpriteProvider;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionListener;

public class ContainerBuyTower extends Panel {
	private ActionListener al;
	private ImageButton b;
	private ImgSpriteProvider sip;

	public ContainerBuyTower(ActionListener l, ImgSpriteProvider s)  {
		super ();
		al = l;
		sip = s;
		this.setBackground(Color.LIGHT_GRAY);
		setLayout(new GridLayout(3, 3, 1, 1));
		addImageButton("btower1");
		addImageButton("btower2");
		addImageButton("btower3");
		addImageButton("btower4");
		addImageButton("btower5");
		addImageButton("btower6");
		addImageButton("btower7");
		addImageButton("btower8");
	}
	/**
	 * The image key doubles as the action command, so the listener receives "btower1" to
	 * "btower8". Field b only keeps the most recent button.
	 */
	protected void addImageButton (String name)  {
		b = new ImageButton(sip.getImage(name));
		b.setActionCommand(name);
		b.addActionListener(al);
		add(b);
	}
}
