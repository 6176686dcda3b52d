/*
 * Stand-in for the commercial JIDE grid interface of the same name (not served by any registry):
 * adds items to the popup menu of a table header.
 */
package com.jidesoft.grid;

import javax.swing.JPopupMenu;
import javax.swing.table.JTableHeader;

public interface TableHeaderPopupMenuCustomizer {
	/** column is the view column clicked, or -1. */
	void customizePopupMenu(JTableHeader header, JPopupMenu popup, int column);
}
