/*
 * Stand-in for the commercial JIDE docking class of the same name (not served by any registry):
 * the event a DockableFrameListener hears about a frame.
 */
package com.jidesoft.docking.event;

import com.jidesoft.docking.DockableFrame;

import java.util.EventObject;

public class DockableFrameEvent extends EventObject {
	public DockableFrameEvent(DockableFrame frame) {
		super(frame);
	}
}
