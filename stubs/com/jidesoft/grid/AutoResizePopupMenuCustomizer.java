/*
 * Stand-in for the commercial JIDE grid class of the same name (not served by any registry): the
 * header popup's items that fit column widths to their content.
 */
package com.jidesoft.grid;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

public class AutoResizePopupMenuCustomizer implements TableHeaderPopupMenuCustomizer {
	public void customizePopupMenu(JTableHeader header, JPopupMenu popup, final int column) {
		final JTable table = header.getTable();
		if (column >= 0) {
			popup.add(new AbstractAction("Auto Resize This Column") {
				public void actionPerformed(ActionEvent e) {
					TableUtils.autoResizeColumn(table, column, true);
				}
			});
		}
		popup.add(new AbstractAction("Auto Resize All Columns") {
			public void actionPerformed(ActionEvent e) {
				TableUtils.autoResizeAllColumns(table, true);
			}
		});
	}
}
