/*
 * An AWT panel with four command buttons that all report to one ActionListener, which tells them
 * apart by action command: "cancel", "upgrade", "repair" and "repaircity". The constructor builds
 * every button but adds none of them. Only setMode puts a subset on screen.
 */
package ixdelor;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionListener;

public class ActionPanel extends Panel {
	protected Button cancel;
	protected Button repair;
	protected Button upgrade;
	protected Button repaircity;

	public static final int MODE_EMPTY = 0;
	public static final int MODE_BUY_TOWER = 1;
	public static final int MODE_TOWER_PARAM = 2;
	public static final int MODE_CITY_PARAM = 3;
	public static final int MODE_WAGON_PARAM = 4;
	protected Dimension d;

	public ActionPanel (ActionListener al, int width, int height)  {
		super();
		this.setSize (width, height);
		d = new Dimension(width, height);
		this.setBackground(Color.LIGHT_GRAY);
		setLayout(new GridLayout(2, 2, 1, 1));
		cancel = addActionButton(al, "BUTTON_CANCEL", "cancel");
		upgrade = addActionButton(al, "BUTTON_UPGRADE", "upgrade");
		repair = addActionButton(al, "BUTTON_REPAIR", "repair");
		repaircity = addActionButton(al, "BUTTON_REPAIR", "repaircity");
	}
	/**
	 * Builds a button with the localized label and the given command. It is not added here, so it
	 * stays hidden until setMode adds it.
	 */
	protected Button addActionButton (ActionListener al, String label, String comm)  {
		Button b = new Button (Messages.getString(label));
		b.addActionListener(al);
		b.setActionCommand(comm);
		b.setSize(d.width - 4, b.getHeight());
		return b;
	}
	/**
	 * Clears the panel first, so buttons never pile up across calls. MODE_EMPTY, MODE_WAGON_PARAM
	 * and any unknown value leave the panel empty.
	 */
	public void setMode (int mode)  {
		this.removeAll();
		switch(mode)  {
		case MODE_BUY_TOWER :
			add(cancel);
			validate();
			break;
		case MODE_TOWER_PARAM :
			add(repair);
			add(upgrade);
			validate();
			break;
		case MODE_CITY_PARAM :
			add(repaircity);
			validate();
			break;
		}
	}
	@Override
	public Dimension getPreferredSize() {
		return d;
	}
}
