/*
 * Stand-in for the commercial JIDE action class of the same name (not served by any registry): puts
 * a window's bars in place. A CommandMenuBar becomes the window's menu bar; any other bar goes
 * above the frames.
 */
package com.jidesoft.action;

import java.awt.BorderLayout;

import javax.swing.JFrame;

public class DockableBarManager {
	private JFrame frame;

	public DockableBarManager(JFrame frame) {
		this.frame = frame;
	}

	public void addDockableBar(DockableBar bar) {
		if (bar instanceof CommandMenuBar)
			frame.setJMenuBar(bar);
		else
			frame.getContentPane().add(bar, BorderLayout.NORTH);
	}

	/** Bars stay where they were added, which is their default place. */
	public void resetToDefault() {
	}
}
