/*
 * Stand-in for the commercial JIDE action class of the same name (not served by any registry): a
 * window whose docking manager's frames fill its content area, whose bar manager places its menu
 * bar, and whose layout persistence saves and restores its bounds and shown frames.
 */
package com.jidesoft.action;

import com.jidesoft.docking.DockingManager;

import java.awt.BorderLayout;

import javax.swing.JFrame;

public class DefaultDockableBarDockableHolder extends JFrame {
	private DockingManager dockingManager = new DockingManager();
	private DockableBarManager dockableBarManager = new DockableBarManager(this);
	private LayoutPersistence layoutPersistence = new LayoutPersistence(this);

	public DefaultDockableBarDockableHolder() {
		getContentPane().add(dockingManager.getWorkspace(), BorderLayout.CENTER);
	}

	public DockingManager getDockingManager() {
		return dockingManager;
	}

	public DockableBarManager getDockableBarManager() {
		return dockableBarManager;
	}

	public LayoutPersistence getLayoutPersistence() {
		return layoutPersistence;
	}
}
