/*
 * Stand-in for the commercial JIDE docking class of the same name (not served by any registry):
 * the area of the window the docking manager's frames fill, shown ones one above another.
 */
package com.jidesoft.docking;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class Workspace extends JPanel {
	public Workspace() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	/** No frame is ever dragged in this stand-in, so there is nothing to accept or refuse. */
	public void setAcceptDockableFrame(boolean accept) {
	}

	/** No frame is ever dragged in this stand-in, so no opacity changes on the fly. */
	public void setAdjustOpacityOnFly(boolean adjust) {
	}
}
