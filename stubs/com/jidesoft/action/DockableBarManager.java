/*
 * Stand-in for the commercial JIDE action class of the same name (not served by any registry): puts
 * a window's bar in place: the menu bar (the only bar the program adds) becomes the window's menu
 * bar.
 */
package com.jidesoft.action;

import javax.swing.JFrame;

public class DockableBarManager {
	private JFrame frame;

	public DockableBarManager(JFrame frame) {
		this.frame = frame;
	}

	public void addDockableBar(DockableBar bar) {
		frame.setJMenuBar(bar);
	}

	/** Bars stay where they were added, which is their default place. */
	public void resetToDefault() {
	}
}
