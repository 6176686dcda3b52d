/*
 * Stand-in for the commercial JIDE docking class of the same name (not served by any registry):
 * a frame's docking settings. This stand-in never docks, floats or moves a frame, so it takes the
 * settings and keeps none.
 */
package com.jidesoft.docking;

public class DockContext {
	public void setInitMode(int initMode) {
	}

	public void setInitSide(int initSide) {
	}

	public void setInitIndex(int initIndex) {
	}

	public void setDockable(boolean dockable) {
	}

	public void setFloatable(boolean floatable) {
	}
}
