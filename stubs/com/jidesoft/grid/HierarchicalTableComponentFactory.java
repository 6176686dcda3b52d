/*
 * Stand-in for the commercial JIDE grid interface of the same name (not served by any registry):
 * makes the component a HierarchicalTable shows under an expanded row, and is told when the row
 * collapses.
 */
package com.jidesoft.grid;

import java.awt.Component;

public interface HierarchicalTableComponentFactory {
	/** value is the model's getChildValueAt of the row. */
	Component createChildComponent(HierarchicalTable table, Object value, int row);

	void destroyChildComponent(HierarchicalTable table, Component component, int row);
}
