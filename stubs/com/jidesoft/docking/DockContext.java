/*
 * Stand-in for the commercial JIDE docking class of the same name (not served by any registry):
 * a frame's docking settings. This stand-in never docks, floats or moves a frame, so it only keeps
 * what it is told.
 */
package com.jidesoft.docking;

public class DockContext {
	private int initMode;
	private int initSide;
	private int initIndex;
	private boolean dockable = true;
	private boolean floatable = true;

	public void setInitMode(int initMode) {
		this.initMode = initMode;
	}

	public void setInitSide(int initSide) {
		this.initSide = initSide;
	}

	public void setInitIndex(int initIndex) {
		this.initIndex = initIndex;
	}

	public void setDockable(boolean dockable) {
		this.dockable = dockable;
	}

	public void setFloatable(boolean floatable) {
		this.floatable = floatable;
	}
}
