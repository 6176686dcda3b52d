/*
 * Stand-in for the commercial JIDE action class of the same name (not served by any registry): a
 * bar of menus and buttons, here a plain Swing menu bar.
 */
package com.jidesoft.action;

import javax.swing.JMenuBar;

public class DockableBar extends JMenuBar {
	private DockableBarContext context = new DockableBarContext();

	public DockableBar(String key) {
		setName(key);
	}

	public DockableBarContext getContext() {
		return context;
	}

	public void setInitIndex(int index) {
		context.setInitIndex(index);
	}

	public void setInitSide(int side) {
		context.setInitSide(side);
	}

	public void setInitMode(int mode) {
		context.setInitMode(mode);
	}

	public void setPaintBackground(boolean paint) {
		setOpaque(paint);
	}

	/** A menu bar always spans the window. */
	public void setStretch(boolean stretch) {
	}

	/** The stand-in's menus are never rearranged. */
	public void setRearrangable(boolean rearrangable) {
	}

	/** The stand-in's bars are never hidden. */
	public void setHidable(boolean hidable) {
	}
}
