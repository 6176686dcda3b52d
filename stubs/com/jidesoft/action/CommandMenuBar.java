/*
 * Stand-in for the commercial JIDE action class of the same name (not served by any registry): the
 * bar the DockableBarManager shows as the window's menu bar.
 */
package com.jidesoft.action;

public class CommandMenuBar extends DockableBar {
	public CommandMenuBar(String key) {
		super(key);
	}
}
