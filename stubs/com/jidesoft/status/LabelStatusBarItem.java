/*
 * Stand-in for the commercial JIDE status bar class of the same name (not served by any registry):
 * a text item of a StatusBar.
 */
package com.jidesoft.status;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class LabelStatusBarItem extends JLabel {
	public LabelStatusBarItem() {
		setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
	}
}
