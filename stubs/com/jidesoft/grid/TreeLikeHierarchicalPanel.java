/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): holds
 * a HierarchicalTable's child component, indented past the expand marks.
 */
package com.jidesoft.grid;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TreeLikeHierarchicalPanel extends JPanel {
	public TreeLikeHierarchicalPanel(Component child) {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(0, HierarchicalTable.MARK_WIDTH, 4, 0));
		add(child, BorderLayout.CENTER);
	}
}
