/*
 * Stand-in for the commercial JIDE action class of the same name (not served by any registry): a
 * bar's placement settings. The stand-in places its one bar as the window's menu bar, so it only
 * keeps what it is told.
 */
package com.jidesoft.action;

public class DockableBarContext {
	private int initMode;
	private int initSide;
	private int initIndex;

	public void setInitMode(int initMode) {
		this.initMode = initMode;
	}

	public void setInitSide(int initSide) {
		this.initSide = initSide;
	}

	public void setInitIndex(int initIndex) {
		this.initIndex = initIndex;
	}
}
