/*
 * Stand-in for the commercial JIDE action class of the same name (not served by any registry): a
 * bar's placement settings. The stand-in places its one bar as the window's menu bar, so it takes
 * the settings and keeps none.
 */
package com.jidesoft.action;

public class DockableBarContext {
	public void setInitMode(int initMode) {
	}

	public void setInitSide(int initSide) {
	}

	public void setInitIndex(int initIndex) {
	}
}
