/*
 * Stand-in for the commercial JIDE status bar class of the same name (not served by any registry):
 * shows its items left to right. An item added with "fix" keeps its preferred width, one added
 * with "vary" takes the width left over.
 */
package com.jidesoft.status;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class StatusBar extends JPanel {
	public StatusBar() {
		super(new GridBagLayout());
	}

	/** The stand-in adds no separator of its own between items: only addSeparator does. */
	public void setAutoAddSeparator(boolean autoAddSeparator) {
	}

	public void addSeparator() {
		super.addImpl(new JSeparator(JSeparator.VERTICAL), place(false), -1);
	}

	@Override
	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, place("vary".equals(constraints)), -1);
	}

	private GridBagConstraints place(boolean vary) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = 0;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = vary ? 1 : 0;
		return c;
	}
}
