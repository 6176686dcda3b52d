/*
 * Stand-in for the commercial JIDE grid library's hierarchical table model (not served by any
 * registry): the model a HierarchicalTable asks whether a row opens a child, and for its value.
 */
package com.jidesoft.grid;

import javax.swing.table.TableModel;

public interface HierarchicalTableModel extends TableModel {
	/** True when the row at this model index has a child to show. */
	boolean hasChild(int row);

	/** The value handed to the component factory for the row's child (may be null). */
	Object getChildValueAt(int row);
}
